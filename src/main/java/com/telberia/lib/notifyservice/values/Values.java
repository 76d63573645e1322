/*
 * Holds the empty string that XMLSettings returns when a string preference is missing.
 */
package com.telberia.lib.notifyservice.values;

public class Values {

    //empty values
    public static final String EMPTY = "";

}
