/*
 * Registers a TERM handler that requests an asynchronous exit with status 0, then runs the
 * application.
 */
package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

import sun.misc.Signal;

public class GeneratedMain {
    public static void main(String[] args) {
        Signal.handle(new Signal("TERM"), signal -> Quarkus.asyncExit(0));
        Quarkus.run(args);
    }
}
