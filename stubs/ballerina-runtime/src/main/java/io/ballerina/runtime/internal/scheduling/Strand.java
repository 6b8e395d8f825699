// Stand-in for the Ballerina runtime: the strand, here a plain context object passed to every function, written from the project's callers.
package io.ballerina.runtime.internal.scheduling;

/**
 * Carries no state at all, unlike the runtime's Strand, which holds scheduling and frame data.
 */
public class Strand {
    public Strand() {
    }
}
