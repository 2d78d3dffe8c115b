// Billing stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask): no payment is made, payV2 always answers unpaid (6001, user cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付宝支付：本替身不能付款，payV2 总是回答"用户取消"(resultStatus 6001)。
 */
public class PayTask {

    /**
     * The activity is not kept here; the real PayTask uses it to show Alipay's payment screen.
     */
    public PayTask(Activity activity) {
    }

    /**
     * 返回 resultStatus / result / memo；不显示加载框，立即回答
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
