/*
 * Single callback that passes a sets name string to its implementer.
 */
package com.galnonia.cbcgrade7.Listeners;

public interface PassExamsListener
{
    void onpassexams(String setsName);
}
