package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The start: runs ApplicationImpl until the program is asked to stop.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        Quarkus.run(args);
        // Quarkus.run ends the JVM itself once the program has run, and returns only when the start
        // failed.
        System.exit(1);
    }
}
