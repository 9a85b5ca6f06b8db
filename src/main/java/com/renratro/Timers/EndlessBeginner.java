/*
 * Uncounted timer task that passes changeIconBeginner a fresh random index from 0 to 16 on every
 * run; it never cancels itself.
 */
package com.renratro.Timers;

import com.renratro.MainClass;

import java.util.Random;
import java.util.TimerTask;

public class EndlessBeginner extends TimerTask {
  
  private MainClass mainClass;
  private Random generator;
  
  public EndlessBeginner (MainClass object) {
    generator = new Random();
    mainClass = object;
  }
  
  public void run() {
    mainClass.changeIconBeginner(generator.nextInt(17));
  }
}
