/*
 * Uncounted timer task that passes changeIconNormal a fresh random index from 0 to 16 on every
 * run; it never cancels itself.
 */
package com.renratro.Timers;

import com.renratro.MainClass;

import java.util.Random;
import java.util.TimerTask;

public class EndlessNormal extends TimerTask {
  
  private MainClass mainClass;
  private Random generator;
  
  public EndlessNormal (MainClass object) {
    generator = new Random();
    mainClass = object;
  }
  
  public void run() {
    mainClass.changeIconNormal(generator.nextInt(17));
  }
}
