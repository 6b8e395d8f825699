/*
 * Declares private byte fields named after the module's constants plus an empty loadDebugVariables
 * method; none of the constants' values are held here.
 */
package ballerina.workflow._1;

/**
 * Placeholder fields named after the module's constants.
 */
public class $constants {

    /**
     * These fields are never assigned or read in this class, so each keeps the default value zero.
     */
    private byte MAX_EVENT_WAITS;
    private byte SINGLE_EVENT;
    private byte MULTI_EVENT;
    private byte LOCAL;
    private byte CLOUD;
    private byte SELF_HOSTED;
    private byte IN_MEMORY;
    private byte NoRetry;
    private byte NoAutomaticRetry;
    private byte NoApproval;
    private byte AUDIENCE;
    private byte ADMINISTRATOR;
    private byte RUNNING;
    private byte SUSPENDED;
    private byte COMPLETED;
    private byte FAILED;
    private byte CANCELED;
    private byte TERMINATED;
    private byte TIMED_OUT;
    private byte FAIL;
    private byte USE_EXISTING;
    private byte ALLOW_DUPLICATE;
    private byte ALLOW_DUPLICATE_FAILED_ONLY;
    private byte REJECT_DUPLICATE;

    /**
     * The method body is empty, so calling it changes no state.
     */
    public static void loadDebugVariables() {}
}
