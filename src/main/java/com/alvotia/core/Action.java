/*
 * Defines a single task with no arguments and no result, run through execute(); having one
 * abstract method lets a lambda implement it.
 */
package com.alvotia.core;

public interface Action {

    void execute();

}
