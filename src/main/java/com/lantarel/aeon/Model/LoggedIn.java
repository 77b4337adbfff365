/*
 * Process-wide single instance carrying a uid that any caller can read or assign directly.
 */
package com.lantarel.aeon.Model;

public class LoggedIn {

    /**
     * Created on the first getInstance call and then reused, so every caller shares the same uid,
     * which starts as null.
     */
    private static LoggedIn single_instance = null;
    public String uid;

    private LoggedIn(){

    }

    private LoggedIn(String uid) {
        this.uid = uid;
    }

    public static LoggedIn getInstance(){
        if(single_instance == null)
            single_instance = new LoggedIn();

        return single_instance;
    }

}
