/*
 * Single callback that passes an activity name string to its implementer.
 */
package com.galnonia.cbcgrade7.Listeners;

public interface PassHomeNavListener
{
    public void onPassHomeNav(String activityName);

}
