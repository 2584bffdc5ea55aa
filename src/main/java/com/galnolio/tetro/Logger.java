/*
 * Builds a bracketed tag from a fixed prefix, a label taken from the first argument and the
 * calling method's name, then writes the message at Android's error log level. v always writes; d
 * writes only while the public, mutable DEBUG flag is true.
 */
package com.galnolio.tetro;

import android.util.Log;

public class Logger {
    private static final String TAG = "ssjj";

    /**
     * Read on every call to d; v ignores it.
     */
    public static boolean DEBUG = true;

    public static void v(Object obj, Object msg) {
        // Index 1 of the stack trace is the direct caller, so routing calls through another helper
        // would log the helper's name instead.
        StringBuffer sb = new StringBuffer("[");
        // 从堆栈信息中获取当前被调用的方法信息
        StackTraceElement caller = (new Exception()).getStackTrace()[1];
        // A String obj becomes the label as is, any other object gives its class's simple name,
        // and null gives no label: Logger.d(this, ...) from startActivity in MainActivity yields
        // [ssjj|MainActivity|startActivity], while null yields [ssjj|startActivity].
        if (obj != null) {
            Class clazz = obj.getClass();
            if (clazz.getName().equals(String.class.getName())) {
                sb.append(TAG);
                sb.append("|");
                sb.append(obj);
                sb.append("|");
                sb.append(caller.getMethodName());
                sb.append("]");
            } else {
                sb.append(TAG);
                sb.append("|");
                sb.append(clazz.getSimpleName());
                sb.append("|");
                sb.append(caller.getMethodName());
                sb.append("]");
            }
        } else {
            sb.append(TAG);
            sb.append("|");
            sb.append(caller.getMethodName());
            sb.append("]");
        }
        Log.e(sb.toString(), msg + "");
    }

    public static void d(Object obj, Object msg) {
        if(DEBUG){
            StringBuffer sb = new StringBuffer("[");
            // 从堆栈信息中获取当前被调用的方法信息
            StackTraceElement caller = (new Exception()).getStackTrace()[1];
            if (obj != null) {
                Class clazz = obj.getClass();
                if (clazz.getName().equals(String.class.getName())) {
                    sb.append(TAG);
                    sb.append("|");
                    sb.append(obj);
                    sb.append("|");
                    sb.append(caller.getMethodName());
                    sb.append("]");
                } else {
                    sb.append(TAG);
                    sb.append("|");
                    sb.append(clazz.getSimpleName());
                    sb.append("|");
                    sb.append(caller.getMethodName());
                    sb.append("]");
                }
            } else {
                sb.append(TAG);
                sb.append("|");
                sb.append(caller.getMethodName());
                sb.append("]");
            }
            Log.e(sb.toString(), msg + "");
        }
    }
}
