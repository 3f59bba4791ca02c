/*
 * Single-method task type whose execute takes nothing and returns nothing.
 */
package com.alvotia.core;

public interface Task2
{
    void execute();
}
