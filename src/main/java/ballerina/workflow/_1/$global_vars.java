/*
 * Declares private byte fields named after the module's global variables plus an empty
 * loadDebugVariables method; none of the variables' values are held here.
 */
package ballerina.workflow._1;

/**
 * Placeholder fields named after the module's global variables.
 */
public class $global_vars {

    /**
     * After programStarted come the names of the 14 configurable keys registered by the
     * configuration mapper, and REVIEW_ONLY_KEYS comes last.
     */
    private byte programStarted;
    private byte mode;
    private byte url;
    private byte authApiKey;
    private byte authMtlsCert;
    private byte authMtlsKey;
    private byte maxConcurrentWorkflows;
    private byte maxConcurrentActivities;
    private byte activityRetryInitialInterval;
    private byte activityRetryBackoffCoefficient;
    private byte activityRetryMaximumInterval;
    private byte activityRetryMaximumAttempts;
    private byte authCaCert;
    private byte namespace;
    private byte taskQueue;
    private byte REVIEW_ONLY_KEYS;

    /**
     * The method body is empty, so calling it changes no state.
     */
    public static void loadDebugVariables() {}
}
