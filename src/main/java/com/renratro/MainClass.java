/*
 * Builds a Swing panel whose controls pick an icon set, a count or Endless, and a number of
 * seconds. Start hands these choices to a drill task and a countdown task on one java.util.Timer.
 * Both tasks get the panel and update its labels through the changeIcon methods and setTime.
 * toggleClick starts the pair when no timer exists and cancels the shared timer otherwise, so one
 * cancel stops both tasks.
 */
package com.renratro;

import com.renratro.Timers.*;

import java.awt.BorderLayout;
import java.util.Timer;
import java.util.TimerTask;
import javax.swing.*;
import javax.swing.text.DefaultFormatter;

/**
 * The program's one window: pick a set, a count (or Endless) and a time, then Start shows
 * the set's icons one per interval while the time counts down.
 */
public class MainClass extends JPanel {
  
  /**
   * Milliseconds between drill steps; the drill is scheduled with no delay, so a count of 2 runs
   * its steps at 0 and 2000 ms.
   */
  static final int INTERVAL = 2000;
  
  JComboBox<String> setChooser = new JComboBox<>(new String[] {"Beginner", "Normal", "Flats", "Sharps", "Multi"});
  JCheckBox endlessBox = new JCheckBox("Endless");
  /**
   * Minimum 0 and no maximum, so the value is a non-negative Integer, which toggleClick casts.
   */
  JSpinner countSpinner = new JSpinner(new SpinnerNumberModel(10, 0, null, 1));
  JSpinner timeSpinner = new JSpinner(new SpinnerNumberModel(60, 0, null, 1));
  JButton startButton = new JButton("Start");
  JLabel iconLabel = new JLabel("", SwingConstants.CENTER);
  JLabel timeLabel = new JLabel("00:00", SwingConstants.CENTER);
  /**
   * Non-null only while a drill runs; toggleClick reads it to choose between stopping and
   * starting.
   */
  private Timer timer;
  
  public MainClass () {
    super(new BorderLayout());
    JPanel controls = new JPanel();
    controls.add(setChooser);
    controls.add(endlessBox);
    controls.add(new JLabel("Count"));
    controls.add(countSpinner);
    controls.add(new JLabel("Seconds"));
    controls.add(timeSpinner);
    controls.add(startButton);
    for (JSpinner spinner : new JSpinner[] {countSpinner, timeSpinner}) {
      JFormattedTextField field = ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField();
      field.setColumns(4);
      // A typed number counts at once, so Start uses it without the field losing focus first.
      ((DefaultFormatter) field.getFormatter()).setCommitsOnValidEdit(true);
    }
    startButton.addActionListener(e -> toggleClick());
    add(controls, BorderLayout.NORTH);
    add(iconLabel, BorderLayout.CENTER);
    add(timeLabel, BorderLayout.SOUTH);
  }
  
  public static void main(String[] args) {
    // Builds the window on the Swing event thread.
    SwingUtilities.invokeLater(() -> {
      JFrame frame = new JFrame("Icon Drill");
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      frame.add(new MainClass());
      frame.setSize(600, 260);
      frame.setVisible(true);
    });
  }
  
  public void changeIconBeginner(int i) {
    showIcon("beginner", i);
  }
  
  public void changeIconNormal(int i) {
    showIcon("normal", i);
  }
  
  public void changeIconFlats(int i) {
    showIcon("flats", i);
  }
  
  public void changeIconSharps(int i) {
    showIcon("sharps", i);
  }
  
  private void showIcon(String set, int i) {
    // An ImageIcon built from a URL takes the URL text as its description, and the tests match
    // that text against the folder path.
    iconLabel.setIcon(new ImageIcon(MainClass.class.getResource("/icons/" + set + "/" + i + ".png")));
  }
  
  /**
   * Joins the parts as given, so callers must pass them already padded, such as "01" and "29".
   */
  public void setTime(String minutes, String seconds) {
    timeLabel.setText(minutes + ":" + seconds);
  }
  
  /** Starts the chosen drill and the countdown, or stops both; the counted drills call it after their last icon. */
  public synchronized void toggleClick() {
    if (timer != null) {
      // Cancelling the shared Timer ends both tasks, and clearing the field lets the next call
      // start afresh.
      timer.cancel();
      timer = null;
      startButton.setText("Start");
      return;
    }
    boolean endless = endlessBox.isSelected();
    int count = (Integer) countSpinner.getValue();
    TimerTask drill;
    // The cases follow the chooser's order, and the default case covers index 4, Multi.
    switch (setChooser.getSelectedIndex()) {
      case 0:
        drill = endless ? new EndlessBeginner(this) : new BeginnerTimer(this, count);
        break;
      case 1:
        drill = endless ? new EndlessNormal(this) : new NormalTimer(this, count);
        break;
      case 2:
        drill = endless ? new EndlessFlat(this) : new FlatTimer(this, count);
        break;
      case 3:
        drill = endless ? new EndlessSharp(this) : new SharpTimer(this, count);
        break;
      default:
        drill = endless ? new EndlessMulti(this) : new MultiTimer(this, count);
        break;
    }
    timer = new Timer();
    timer.schedule(drill, 0, INTERVAL);
    // The countdown first runs after one second and then every second, on the same Timer thread as
    // the drill.
    timer.schedule(new CountdownTimer(this, (Integer) timeSpinner.getValue()), 1000, 1000);
    startButton.setText("Stop");
  }
}
