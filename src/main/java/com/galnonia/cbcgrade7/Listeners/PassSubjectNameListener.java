/*
 * Single callback that passes a subject name string to its implementer.
 */
package com.galnonia.cbcgrade7.Listeners;

public interface PassSubjectNameListener
{
    public void onPassSubjectListener(String subjectName);
}
