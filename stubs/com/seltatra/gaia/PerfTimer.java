// Stand-in for the Gaia virtual-app engine's PerfTimer.
package com.seltatra.gaia;

public class PerfTimer {

    private final String name;
    private long startTime;
    private long lapTime;

    public PerfTimer(String name) {
        this.name = name;
    }

    public void start() {
        startTime = System.currentTimeMillis();
        lapTime = startTime;
    }

    /**
     * Measures the time since the previous lap, or since start for the first lap.
     */
    public Measurement lap(String label) {
        long now = System.currentTimeMillis();
        Measurement measurement = new Measurement(label, now - lapTime);
        lapTime = now;
        return measurement;
    }

    public Measurement total() {
        return new Measurement(name, System.currentTimeMillis() - startTime);
    }

    public static class Measurement {
        private final String label;
        private final long millis;

        private Measurement(String label, long millis) {
            this.label = label;
            this.millis = millis;
        }

        public String describe() {
            return label + ": " + millis + " ms";
        }
    }
}
