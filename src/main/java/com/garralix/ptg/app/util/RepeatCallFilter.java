/*
 * Reports whether a call repeats within one second, keyed by an identifier string. The record list
 * and the current Context class name are static, so all callers share them. A call from a Context
 * of a different class wipes every record.
 */
package com.garralix.ptg.app.util;

import android.content.Context;

import com.jess.arms.utils.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RepeatCallFilter{

    private static List<CallRecord> callRecords = new ArrayList<>();
    private static String contextName = "";

    /***
     * @param method 重复执行的方法, Object类型, 可以根据方法执行的时机拷贝对象来进行校验, 例如直接传 "this"
     * @param context 当前Context
     * @return 是否为一秒内的重复调用
     */
    public static boolean isRepeatedCall(Object method, Context context) {

        if (context == null) {
            return false;
        }

        if (contextName == null) {
            contextName = context.getClass().getName();
        } else if (!contextName.equals(context.getClass().getName())) { //不相等即Activity不同, 清除连续点击记录
            callRecords.clear();
            contextName = context.getClass().getName();
        }

        String methodName = null;
        if (method == null) {
            //默认以调用方的方法名作为id
            StackTraceElement ste = Thread.currentThread().getStackTrace()[2];
            methodName = ste.getMethodName();
        } else {
            // An object using the default toString, such as "this", gets a record for its
            // instance. Without an object, only the bare method name is used, so methods with the
            // same name in different classes share one record.
            methodName = method.toString();
        }

        for (CallRecord callRecord : callRecords) {
            if (callRecord.getMethodName().equals(methodName)) {
                return callRecord.isThrottled();
            }
        }

        // For example, an anonymous listener printing as com.a.MainActivity$1@1b2c contains the
        // Context class name, so it is reported as a repeat and gets no record.
        if(method != context && methodName.contains(contextName)) {
            return true;
        }

        CallRecord callRecord = new CallRecord(methodName);
        callRecords.add(callRecord);
        LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>   "+contextName+" | "+methodName);
        return callRecord.isThrottled();

    }

    static class CallRecord {

        private String methodName;
        private long lastCallTime = 0;

        public CallRecord(String methodName){
            this.methodName = methodName;
        }

        public boolean isThrottled(){

            Calendar calendar = Calendar.getInstance();
            long nowTime = calendar.getTimeInMillis();

            // Throttled calls leave the time unchanged. Calls at 0, 600 and 1200 ms give false,
            // true and false, and a gap of exactly 1000 ms still counts as a repeat.
            if ((nowTime - lastCallTime) > 1000) {
                lastCallTime = nowTime;
                return false;
            } else {
                return true;
            }
        }

        public String getMethodName(){
            return methodName;
        }

    }

}
