package com.fenrania.instructor.helpers;

/**
 * Run with the path of a picked file.
 */
public abstract class ResultRunnable implements Runnable {
  public String filepath;
}
