package com.rallabex.newhomemall.bean;

import java.util.List;

public class SignInfoBean {

    private int qiandaoNum;
    private String jifenSum;
    /**
     * 2 means already signed in today.
     */
    private int today;
    private List<DaysBean> days;

    public int getQiandaoNum() {
        return qiandaoNum;
    }

    public void setQiandaoNum(int qiandaoNum) {
        this.qiandaoNum = qiandaoNum;
    }

    public String getJifenSum() {
        return jifenSum;
    }

    public void setJifenSum(String jifenSum) {
        this.jifenSum = jifenSum;
    }

    public int getToday() {
        return today;
    }

    public void setToday(int today) {
        this.today = today;
    }

    public List<DaysBean> getDays() {
        return days;
    }

    public void setDays(List<DaysBean> days) {
        this.days = days;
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

        public void setDay(int day) {
            this.day = day;
        }

        public int getWeek() {
            return week;
        }

        public void setWeek(int week) {
            this.week = week;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
