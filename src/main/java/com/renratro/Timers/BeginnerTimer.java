/*
 * Counted timer task that sets a random index from 0 to 16 through changeIconBeginner for the
 * first num runs, then calls toggleClick on every later run, since it never cancels itself.
 */
package com.renratro.Timers;

import com.renratro.MainClass;

import java.util.Random;
import java.util.TimerTask;

public class BeginnerTimer extends TimerTask {
  
  private MainClass mainClass;
  private Random generator;
  private int execCount;
  
  public BeginnerTimer (MainClass object, int num) {
    generator = new Random();
    mainClass = object;
    execCount = num;
  }
  
  public void run() {
    if (execCount > 0) {
      execCount--;
      mainClass.changeIconBeginner(generator.nextInt(17));
    } else {
      mainClass.toggleClick();
    } 
  }
}
