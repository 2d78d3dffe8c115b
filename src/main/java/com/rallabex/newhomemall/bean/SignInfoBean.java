/*
 * The sign-in answer: two counters, today's state and the month as a list of day cells, each cell
 * with a day, a week value and a type. Gson fills the fields by their names, so every field name
 * must match its JSON key.
 */
package com.rallabex.newhomemall.bean;

import java.util.List;

public class SignInfoBean {

    private int qiandaoNum;
    /**
     * jifenSum comes as a String, not a number, so the caller shows or parses it.
     */
    private String jifenSum;
    /**
     * 2 means already signed in today.
     */
    private int today;
    private List<DaysBean> days;

    public int getQiandaoNum() {
        return qiandaoNum;
    }

    public String getJifenSum() {
        return jifenSum;
    }

    public int getToday() {
        return today;
    }

    public List<DaysBean> getDays() {
        return days;
    }

    /**
     * One day of the month; a blank padding cell is new DaysBean() (day 0).
     */
    public static class DaysBean {

        private int day;
        private int week;
        /**
         * 2 marks a signed-in day.
         */
        private int type;

        public int getDay() {
            return day;
        }

        public int getWeek() {
            return week;
        }

        public int getType() {
            return type;
        }
    }
}
