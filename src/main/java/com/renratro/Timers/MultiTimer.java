/*
 * Counted timer task that, for the first num runs, sends a random index to one of three randomly
 * chosen icon setters; once the count is spent, each run calls toggleClick.
 */
package com.renratro.Timers;

import com.renratro.MainClass;

import java.util.Random;
import java.util.TimerTask;

public class MultiTimer extends TimerTask {
  
  private MainClass mainClass;
  private Random generator;
  private int execCount;
  
  public MultiTimer (MainClass object, int num) {
    generator = new Random();
    mainClass = object;
    execCount = num;
  }
  
  public void run() {
    if (execCount > 0) {
      execCount--;
      // Each setter is equally likely: the normal one gets 0 to 16, flats and sharps get 0 to 11,
      // so with num 3, runs one to three change icons and run four toggles.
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
          System.exit(0);
          break;
      }
    } else {
      mainClass.toggleClick();
    }
  }
}
