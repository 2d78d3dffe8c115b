// Billing stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask): no payment is made, payV2 always answers unpaid (6001, user cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 支付宝支付：本替身不能付款，payV2 总是回答"用户取消"(resultStatus 6001)。
 * 只有测试自己调用 setNextResultForTest 才能让下一次 payV2 回答别的状态(用一次即清除)。
 */
public class PayTask {

    private static final AtomicReference<String> NEXT_RESULT_FOR_TEST = new AtomicReference<>();

    public PayTask(Activity activity) {
    }

    /**
     * 返回 resultStatus / result / memo；不显示加载框，立即回答
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = NEXT_RESULT_FOR_TEST.getAndSet(null);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status == null ? "6001" : status);
        result.put("result", "");
        result.put("memo", status == null ? "用户取消" : "");
        return result;
    }

    /** 仅供测试：下一次 payV2 回答 resultStatus(如 "9000")，之后恢复为未支付 */
    public static void setNextResultForTest(String resultStatus) {
        NEXT_RESULT_FOR_TEST.set(resultStatus);
    }
}
