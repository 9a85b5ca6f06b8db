/*
 * Uncounted timer task that, on each run, picks one of three icon setters at random and passes it
 * a random index; it never cancels itself.
 */
package com.renratro.Timers;

import com.renratro.MainClass;

import java.util.Random;
import java.util.TimerTask;

public class EndlessMulti extends TimerTask {
  
  private MainClass mainClass;
  private Random generator;
  
  public EndlessMulti (MainClass object) {
    generator = new Random();
    mainClass = object;
  }
  
  public void run() {
    // nextInt(3) yields 0, 1 or 2 with equal odds; the normal setter gets an index from 0 to 16,
    // while the flats and sharps setters get 0 to 11.
    switch (generator.nextInt(3)) {
      case 0:
        mainClass.changeIconNormal(generator.nextInt(17));
        break;
      case 1:
        mainClass.changeIconFlats(generator.nextInt(12));
        break;
      case 2:
        mainClass.changeIconSharps(generator.nextInt(12));
        break;
      default: 
        System.out.println("Number not compatible with case statements.");
        break;
    }
  }
}
