/*
 * Drives MainClass panels as a user would, typing into the spinners and clicking Start. A listener
 * on each icon label records every icon the panel shows. Assertions rest on real sleeps timed from
 * INTERVAL and the one-second countdown. They check how many icons appeared, which folders those
 * icons came from, and what the button and time label read.
 */
package com.renratro;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.ImageIcon;
import javax.swing.JSpinner;
import org.junit.Test;

public class MainClassTest {
  
  // The icon folders each set of the chooser may show, in the chooser's order.
  private static final String[] FOLDERS = {"beginner", "normal", "flats", "sharps", "(normal|flats|sharps)"};
  
  /**
   * Holds one list per start call, in call order; JUnit makes a fresh test object per test, so
   * each test's lists begin at index 0.
   */
  private List<List<String>> shown = new ArrayList<>();
  
  private MainClass start(int set, boolean endless, int count, int seconds) {
    MainClass main = new MainClass();
    // Icons are set on the Timer's thread while the test thread reads them, hence a thread-safe
    // list.
    List<String> icons = new CopyOnWriteArrayList<>();
    shown.add(icons);
    // Each setIcon passes a new ImageIcon, so the event fires even when the same picture repeats.
    main.iconLabel.addPropertyChangeListener("icon", e -> icons.add(((ImageIcon) e.getNewValue()).getDescription()));
    main.setChooser.setSelectedIndex(set);
    main.endlessBox.setSelected(endless);
    type(main.countSpinner, count);
    type(main.timeSpinner, seconds);
    main.startButton.doClick();
    return main;
  }
  
  // As a user does, so Start must take a number that is typed but not yet committed.
  private static void type(JSpinner spinner, int value) {
    ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField().setText(String.valueOf(value));
  }
  
  private void assertIconsOfSet(int set, List<String> icons) {
    for (String icon : icons) {
      // The icon's URL text is the failure message, and the Multi entry accepts any of its three
      // folders.
      assertTrue(icon, icon.matches(".*/icons/" + FOLDERS[set] + "/[0-9]+\\.png"));
    }
  }
  
  @Test
  public void countedDrillShowsItsSetAndStopsAfterItsCount() throws Exception {
    List<MainClass> drills = new ArrayList<>();
    for (int set = 0; set < 5; set++) {
      drills.add(start(set, false, 2, 60));
    }
    // At 2500 ms the icons of 0 and 2000 ms are up and the drill must still run; by 4500 ms it
    // must have stopped with no third icon.
    Thread.sleep(MainClass.INTERVAL + 500);
    assertEquals("Stop", drills.get(0).startButton.getText());
    Thread.sleep(MainClass.INTERVAL);
    for (int set = 0; set < 5; set++) {
      assertEquals("Start", drills.get(set).startButton.getText());
      assertEquals(2, shown.get(set).size());
      assertIconsOfSet(set, shown.get(set));
    }
  }
  
  @Test
  public void endlessDrillShowsItsSetUntilStopped() throws Exception {
    List<MainClass> drills = new ArrayList<>();
    for (int set = 0; set < 5; set++) {
      drills.add(start(set, true, 0, 60));
    }
    // Ticks at 0, 2000 and 4000 ms give three icons, and a further interval after Stop must add
    // none.
    Thread.sleep(2 * MainClass.INTERVAL + 500);
    for (int set = 0; set < 5; set++) {
      drills.get(set).startButton.doClick();
      assertEquals("Start", drills.get(set).startButton.getText());
      assertEquals(3, shown.get(set).size());
    }
    Thread.sleep(MainClass.INTERVAL);
    for (int set = 0; set < 5; set++) {
      assertEquals(3, shown.get(set).size());
      assertIconsOfSet(set, shown.get(set));
    }
  }
  
  @Test
  public void countdownShowsTimeGoingDownToZero() throws Exception {
    MainClass main = start(0, true, 0, 90);
    // The first countdown step runs at 1000 ms, so 90 seconds must read 01:29 by 1500 ms and 01:28
    // a second later.
    Thread.sleep(1500);
    assertEquals("01:29", main.timeLabel.getText());
    Thread.sleep(1000);
    assertEquals("01:28", main.timeLabel.getText());
    main.startButton.doClick();
    type(main.timeSpinner, 0);
    main.startButton.doClick();
    Thread.sleep(1500);
    assertEquals("00:00", main.timeLabel.getText());
    // Stops the last Timer so its thread does not outlive the test.
    main.startButton.doClick();
  }
  
  @Test
  public void countOfZeroStopsAtOnce() throws Exception {
    MainClass main = start(2, false, 0, 60);
    Thread.sleep(500);
    assertEquals("Start", main.startButton.getText());
    assertTrue(shown.get(0).isEmpty());
  }
}
