/*
 * A JSON answer holding one list of AttrsBean entries; attrs stays null when the answer has no
 * such key.
 */
package com.rallabex.newhomemall.bean;

import java.util.List;

public class ScreenBean {

    /**
     * Gson fills an ArrayList, which callers cast to.
     */
    private List<AttrsBean> attrs;

    public List<AttrsBean> getAttrs() {
        return attrs;
    }
}
