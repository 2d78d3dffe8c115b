/*
 * Carries the new gender text to its subscribers; the value is set once in the constructor.
 */
package com.rallabex.newhomemall.event;

/**
 * 功能描述：修改性别事件（"男" 或 "女"）
 */
public class EditGenderEvent {
    private String gender;

    public EditGenderEvent(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }
}
