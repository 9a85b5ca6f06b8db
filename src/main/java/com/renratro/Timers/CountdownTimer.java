/*
 * Counts a number of seconds down by one per run and hands MainClass the remainder as two-digit
 * minute and second strings, cancelling itself once nothing is left.
 */
package com.renratro.Timers;

import com.renratro.MainClass;

import java.text.DecimalFormat;
import java.util.Random;
import java.util.TimerTask;

public class CountdownTimer extends TimerTask {
  
  private MainClass mainClass;
  private Random generator;
  private int minutes, seconds, totalTime;
  private DecimalFormat formatter;
  
  public CountdownTimer (MainClass object, int num) {
    generator = new Random();
    mainClass = object;
    totalTime = num;
    formatter = new DecimalFormat("00");
  }
  
  public void run() {
    if (totalTime > 0) {
      totalTime--;
      
      // The decrement happens first, so a start of 125 shows 02:04 on the first run, and a start
      // of 0 shows 00:00 and cancels at once.
      minutes = totalTime / 60;
      seconds = totalTime % 60;
      
      mainClass.setTime(formatter.format(minutes), formatter.format(seconds));
        
    } else {
      mainClass.setTime("00", "00");
      cancel();
    } 
  }
}
