/*
 * Starts the workflow runtime when the module initializes. init binds the module environment,
 * makes the agent registration call, then runs initWorkflowRuntime. initWorkflowRuntime reads the
 * configurable globals under a named lock, validates them, and starts either an in-memory worker
 * or a server-connected worker through WorkflowWorkerNative. The shared programStarted flag makes
 * later calls return without doing anything once a worker has started. Only when startup succeeds
 * does init register a stop handler with the runtime; a startup failure comes back to the caller
 * as a returned error value.
 */
package ballerina.workflow._1;

import ballerina.lang_0046runtime._0.runtime;
import ballerina.lang_0046value._0.value;
import ballerina.workflow._1.constants.function_types.stopWorkflowRuntime;
import ballerina.workflow.constants.strings.InMemoryModeLabel;
import ballerina.workflow.constants.strings.CloudMode;
import ballerina.workflow.constants.strings.UrlRequiredPrefix;
import ballerina.workflow.constants.strings.ModeSuffix;
import ballerina.workflow.constants.strings.CloudAuthRequiredMessage;
import ballerina.workflow.constants.strings.LocalMode;
import ballerina.workflow.constants.strings.AuthCredentialsRequiredMessage;
import ballerina.workflow.constants.strings.MtlsPairRequiredMessage;
import ballerina.workflow.constants.strings.MaxWorkflowsNotPositiveMessage;
import ballerina.workflow.constants.strings.MaxWorkflowsExceededMessage;
import ballerina.workflow.constants.strings.MaxActivitiesNotPositiveMessage;
import ballerina.workflow.constants.strings.MaxActivitiesExceededMessage;
import ballerina.workflow.constants.strings.ActivityRetryInitialIntervalMessage;
import ballerina.workflow.constants.strings.ActivityRetryBackoffMessage;
import ballerina.workflow.constants.strings.ActivityRetryMaxIntervalMessage;
import ballerina.workflow.constants.strings.ActivityRetryMaxAttemptsMessage;
import ballerina.workflow.constants.strings.InitialIntervalKey;
import ballerina.workflow.constants.strings.BackoffCoefficientKey;
import ballerina.workflow.constants.strings.MaximumAttemptsKey;
import ballerina.workflow.constants.strings.MaximumIntervalKey;
import ballerina.workflow.constants.strings.EmptyString;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;
import ballerina.workflow._1.identifiers.global_vars.$td$ActivityRetryPolicy;
import ballerina.workflow._1.identifiers.global_vars.activityRetryBackoffCoefficient;
import ballerina.workflow._1.identifiers.global_vars.activityRetryInitialInterval;
import ballerina.workflow._1.identifiers.global_vars.activityRetryMaximumAttempts;
import ballerina.workflow._1.identifiers.global_vars.activityRetryMaximumInterval;
import ballerina.workflow._1.identifiers.global_vars.authApiKey;
import ballerina.workflow._1.identifiers.global_vars.authCaCert;
import ballerina.workflow._1.identifiers.global_vars.authMtlsCert;
import ballerina.workflow._1.identifiers.global_vars.authMtlsKey;
import ballerina.workflow._1.identifiers.global_vars.maxConcurrentActivities;
import ballerina.workflow._1.identifiers.global_vars.maxConcurrentWorkflows;
import ballerina.workflow._1.identifiers.global_vars.mode;
import ballerina.workflow._1.identifiers.global_vars.namespace;
import ballerina.workflow._1.identifiers.global_vars.programStarted;
import ballerina.workflow._1.identifiers.global_vars.taskQueue;
import ballerina.workflow._1.identifiers.global_vars.url;
import ballerina.workflow._1.lambdas.$1module;

import io.ballerina.lib.workflow.ModuleUtils;
import io.ballerina.lib.workflow.worker.WorkflowWorkerNative;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.utils.MapUtils;
import io.ballerina.runtime.internal.utils.ValueComparisonUtils;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Holds only static methods; all the state they read and write lives in the imported global
 * holders, such as mode, url and programStarted, and in the lock store of $_init.
 */
public class module {

    /**
     * Returns null on success or the ErrorValue returned by initWorkflowRuntime; errors thrown,
     * rather than returned, by the steps it calls propagate out of init unchanged.
     */
    public static Object init(Strand $strand) {
        // Runs first, so the module is recorded through ModuleUtils before the agent registration
        // and the worker start that follow.
        initModule($strand);
        agent.registerDurableAgentRunnerNatives($strand);
        Object initResult = initWorkflowRuntime($strand);
        ErrorValue $retVal;
        // The ternary maps null to 1 and anything else to 0, so this branch is taken for any
        // non-null result, which is cast to an error; a rejected configuration, for example,
        // yields its ErrorValue here and no stop handler is registered.
        if ((initResult == null ? 1 : 0) <= 0) {
            $retVal = (ErrorValue) TypeChecker.checkCast(initResult, PredefinedTypes.TYPE_ERROR);
        } else {
            // The cast confirms the result is nil before the stop handler is built.
            TypeChecker.checkCast(initResult, PredefinedTypes.TYPE_NULL);
            // Stop the workflow runtime when the program shuts down gracefully
            FPValue stopHandler = new FPValue($1module::stopWorkflowRuntime$lambda0$,
                    stopWorkflowRuntime.v, null, false);
            // Attaches the module's annotation data to the function value under the name
            // stopWorkflowRuntime before it is handed to the runtime.
            AnnotationUtils.processFPValueAnnotations(stopHandler, $annotation_data.mapValue, "stopWorkflowRuntime");
            // Registration happens only on the success path, so a failed start leaves no handler
            // to run at shutdown.
            runtime.onGracefulStop($strand, stopHandler);
            $retVal = null;
        }
        return $retVal;
    }

    /**
     * Records the module environment through ModuleUtils and returns null when it completes
     * normally. A Ballerina error is rethrown as it is, a stack overflow becomes a trapped
     * Ballerina error, and any other Throwable is wrapped as an interop error.
     */
    public static Object initModule(Strand $strand) {
        Object $retVal = null;
        try {
            // The empty Parameter array matches this function taking no arguments.
            ModuleUtils.setModule(new BalEnvironment($strand, $_init.$currentModule, "initModule", 
            new Parameter[] {
            }));
            return $retVal;
        } catch (ErrorValue error) {
            throw error;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Validates configuration and starts one worker, at most once per program run. Returns null
     * when the worker starts or has already started, or an ErrorValue describing the first failed
     * check. The checks run in a fixed order, so a configuration with several problems reports
     * only the earliest one. Each return path releases the lock "lock9" taken on entry.
     */
    public static Object initWorkflowRuntime(Strand $strand) {
        // The lock serialises concurrent callers, so two strands cannot both see programStarted as
        // false and both start a worker.
        $_init.$lockStore.lock($strand, "lock9");
        ErrorValue $retVal;
        ErrorValue $errorResult;
        try {
            // Once a worker has started, later calls return null without re-reading or
            // re-validating the configuration.
            if (programStarted.v) {
                $retVal = null;
                $_init.$lockStore.unlock($strand, "lock9");
                return $retVal;
            }
            Object currentMode = mode.v;
            // In-memory mode is checked first and skips every validation below, including the URL
            // requirement, so an empty url is accepted in this mode.
            if (TypeChecker.isEqual(currentMode, InMemoryModeLabel.s)) {
                Object initResult = initInMemoryProgramNative($strand);
                if ((initResult == null ? 1 : 0) <= 0) {
                    $retVal = (ErrorValue) TypeChecker.checkCast(initResult, PredefinedTypes.TYPE_ERROR);
                    $_init.$lockStore.unlock($strand, "lock9");
                    return $retVal;
                }
                // The flag is set only after the native start returned nil; on an error result it
                // stays false, and since the lock is released, a later call will attempt the start
                // again.
                TypeChecker.checkCast(initResult, PredefinedTypes.TYPE_NULL);
                programStarted.v = true;
                $retVal = null;
                $_init.$lockStore.unlock($strand, "lock9");
                return $retVal;
            }
            BString serverUrl = url.v;
            // Every other mode needs a server URL; when url is empty, the message is built from
            // the prefix, the current mode string and the suffix.
            if (TypeChecker.isEqual(serverUrl, EmptyString.s)) {
                BString message = UrlRequiredPrefix.s.concat((BString) currentMode).concat(ModeSuffix.s);
                // Each error in this method carries an empty, read-only detail map of Cloneable
                // values, so all of its information is in the message string.
                Object detail = value.cloneReadOnly($strand, ((TypedescValue) new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), 
                false))).instantiate((BInitialValueEntry[]) (Object) new BMapInitialValueEntry[] { 
                }));
                $retVal = new ErrorValue(PredefinedTypes.TYPE_ERROR, message, (ErrorValue) null, (BMap) detail);
                $_init.$lockStore.unlock($strand, "lock9");
                return $retVal;
            }
            // Empty configured credentials are treated as absent
            Object currentApiKey;
            if (!TypeChecker.isEqual(authApiKey.v, EmptyString.s)) {
                currentApiKey = authApiKey.v;
            } else {
                currentApiKey = null;
            }
            Object currentMtlsCert;
            if (!TypeChecker.isEqual(authMtlsCert.v, EmptyString.s)) {
                currentMtlsCert = authMtlsCert.v;
            } else {
                currentMtlsCert = null;
            }
            Object currentMtlsKey;
            if (!TypeChecker.isEqual(authMtlsKey.v, EmptyString.s)) {
                currentMtlsKey = authMtlsKey.v;
            } else {
                currentMtlsKey = null;
            }
            // Cloud mode needs at least one complete credential set: an API key, or both the mTLS
            // certificate and key. For example, no API key plus a certificate without a key fails
            // here with the cloud message, not the pair message below.
            if (TypeChecker.isEqual(currentMode, CloudMode.s)) {
                if (currentApiKey == null && (currentMtlsCert == null || currentMtlsKey == null)) {
                    BString message = CloudAuthRequiredMessage.s.concat(AuthCredentialsRequiredMessage.s);
                    Object detail = value.cloneReadOnly($strand, ((TypedescValue) new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), 
                    false))).instantiate((BInitialValueEntry[]) (Object) new BMapInitialValueEntry[] { 
                    }));
                    $retVal = new ErrorValue(PredefinedTypes.TYPE_ERROR, message, (ErrorValue) null, (BMap) detail);
                    $_init.$lockStore.unlock($strand, "lock9");
                    return $retVal;
                }
            }
            // Applies in every mode that reaches this point: the certificate and key must both be
            // set or both be empty. An API key with a certificate but no key passes the cloud
            // check above yet fails here.
            if ((currentMtlsCert == null) != (currentMtlsKey == null)) {
                BString message = MtlsPairRequiredMessage.s;
                Object detail = value.cloneReadOnly($strand, ((TypedescValue) new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), 
                false))).instantiate((BInitialValueEntry[]) (Object) new BMapInitialValueEntry[] { 
                }));
                $retVal = new ErrorValue(PredefinedTypes.TYPE_ERROR, message, (ErrorValue) null, (BMap) detail);
                $_init.$lockStore.unlock($strand, "lock9");
                return $retVal;
            }
            // Both limits are configured as 64-bit values but must fit a positive 32-bit int; each
            // failure message appends the offending value as text.
            long concurrentWorkflows = maxConcurrentWorkflows.v;
            long concurrentActivities = maxConcurrentActivities.v;
            // Zero and negative limits are rejected, so the smallest accepted value is 1.
            if (concurrentWorkflows <= 0L) {
                BString message = MaxWorkflowsNotPositiveMessage.s.concat(value.toString($strand, Long.valueOf(concurrentWorkflows)));
                Object detail = value.cloneReadOnly($strand, ((TypedescValue) new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), 
                false))).instantiate((BInitialValueEntry[]) (Object) new BMapInitialValueEntry[] { 
                }));
                $retVal = new ErrorValue(PredefinedTypes.TYPE_ERROR, message, (ErrorValue) null, (BMap) detail);
                $_init.$lockStore.unlock($strand, "lock9");
                return $retVal;
            }
            // 2147483647 is the largest Java int, so 2147483647 passes and 2147483648 is rejected.
            if (concurrentWorkflows > 2147483647L) {
                BString message = MaxWorkflowsExceededMessage.s.concat(value.toString($strand, Long.valueOf(concurrentWorkflows)));
                Object detail = value.cloneReadOnly($strand, ((TypedescValue) new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), 
                false))).instantiate((BInitialValueEntry[]) (Object) new BMapInitialValueEntry[] { 
                }));
                $retVal = new ErrorValue(PredefinedTypes.TYPE_ERROR, message, (ErrorValue) null, (BMap) detail);
                $_init.$lockStore.unlock($strand, "lock9");
                return $retVal;
            }
            // The activity limit follows the same range rule and is checked only after the
            // workflow limit has passed.
            if (concurrentActivities <= 0L) {
                BString message = MaxActivitiesNotPositiveMessage.s.concat(value.toString($strand, Long.valueOf(concurrentActivities)));
                Object detail = value.cloneReadOnly($strand, ((TypedescValue) new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), 
                false))).instantiate((BInitialValueEntry[]) (Object) new BMapInitialValueEntry[] { 
                }));
                $retVal = new ErrorValue(PredefinedTypes.TYPE_ERROR, message, (ErrorValue) null, (BMap) detail);
                $_init.$lockStore.unlock($strand, "lock9");
                return $retVal;
            }
            if (concurrentActivities > 2147483647L) {
                BString message = MaxActivitiesExceededMessage.s.concat(value.toString($strand, Long.valueOf(concurrentActivities)));
                Object detail = value.cloneReadOnly($strand, ((TypedescValue) new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), 
                false))).instantiate((BInitialValueEntry[]) (Object) new BMapInitialValueEntry[] { 
                }));
                $retVal = new ErrorValue(PredefinedTypes.TYPE_ERROR, message, (ErrorValue) null, (BMap) detail);
                $_init.$lockStore.unlock($strand, "lock9");
                return $retVal;
            }
            // The retry settings are read together and then checked in this order: initial
            // interval, backoff coefficient, maximum interval, maximum attempts.
            long retryInitialInterval = activityRetryInitialInterval.v;
            DecimalValue retryBackoff = activityRetryBackoffCoefficient.v;
            long retryMaxInterval = activityRetryMaximumInterval.v;
            long retryMaxAttempts = activityRetryMaximumAttempts.v;
            // The initial interval must be strictly positive; zero is rejected.
            if (retryInitialInterval <= 0L) {
                BString message = ActivityRetryInitialIntervalMessage.s.concat(value.toString($strand, Long.valueOf(retryInitialInterval)));
                Object detail = value.cloneReadOnly($strand, ((TypedescValue) new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), 
                false))).instantiate((BInitialValueEntry[]) (Object) new BMapInitialValueEntry[] { 
                }));
                $retVal = new ErrorValue(PredefinedTypes.TYPE_ERROR, message, (ErrorValue) null, (BMap) detail);
                $_init.$lockStore.unlock($strand, "lock9");
                return $retVal;
            }
            // The coefficient is compared as a decimal against 1.0, so 1.0 is the smallest
            // accepted value and 0.5 fails, with its text appended to the message.
            if (ValueComparisonUtils.compareValueLessThan(retryBackoff, new DecimalValue("1.0"))) {
                BString message = ActivityRetryBackoffMessage.s.concat(value.toString($strand, retryBackoff));
                Object detail = value.cloneReadOnly($strand, ((TypedescValue) new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), 
                false))).instantiate((BInitialValueEntry[]) (Object) new BMapInitialValueEntry[] { 
                }));
                $retVal = new ErrorValue(PredefinedTypes.TYPE_ERROR, message, (ErrorValue) null, (BMap) detail);
                $_init.$lockStore.unlock($strand, "lock9");
                return $retVal;
            }
            // Unlike the initial interval, zero is allowed here; only negative values fail.
            if (retryMaxInterval < 0L) {
                BString message = ActivityRetryMaxIntervalMessage.s.concat(value.toString($strand, Long.valueOf(retryMaxInterval)));
                Object detail = value.cloneReadOnly($strand, ((TypedescValue) new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), 
                false))).instantiate((BInitialValueEntry[]) (Object) new BMapInitialValueEntry[] { 
                }));
                $retVal = new ErrorValue(PredefinedTypes.TYPE_ERROR, message, (ErrorValue) null, (BMap) detail);
                $_init.$lockStore.unlock($strand, "lock9");
                return $retVal;
            }
            // Zero maximum attempts passes this check; only negative counts are rejected.
            if (retryMaxAttempts < 0L) {
                BString message = ActivityRetryMaxAttemptsMessage.s.concat(value.toString($strand, Long.valueOf(retryMaxAttempts)));
                Object detail = value.cloneReadOnly($strand, ((TypedescValue) new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), 
                false))).instantiate((BInitialValueEntry[]) (Object) new BMapInitialValueEntry[] { 
                }));
                $retVal = new ErrorValue(PredefinedTypes.TYPE_ERROR, message, (ErrorValue) null, (BMap) detail);
                $_init.$lockStore.unlock($strand, "lock9");
                return $retVal;
            }
            // The policy record is instantiated from its type descriptor with three fields,
            // initial interval, backoff coefficient and maximum attempts; the maximum interval is
            // added afterward or left out.
            TypedescValue retryPolicyType = $td$ActivityRetryPolicy.v;
            BMapInitialValueEntry[] policyEntries = new BMapInitialValueEntry[3];
            policyEntries[0] = new MappingInitialValueEntry.KeyValueEntry(InitialIntervalKey.s, retryInitialInterval);
            policyEntries[1] = new MappingInitialValueEntry.KeyValueEntry(BackoffCoefficientKey.s, retryBackoff);
            policyEntries[2] = new MappingInitialValueEntry.KeyValueEntry(MaximumAttemptsKey.s, retryMaxAttempts);
            Object retryPolicy = retryPolicyType.instantiate((BInitialValueEntry[]) (Object) policyEntries);
            // A maximum interval of zero leaves the field unset
            if (retryMaxInterval > 0L) {
                // For example, a configured maximum interval of 30 is stored under the
                // maximum-interval key of the same map instance that is passed to the native call.
                MapUtils.handleMapStore((MapValue) retryPolicy, MaximumIntervalKey.s, retryMaxInterval);
            }
            // Credentials are not passed on in local mode
            BString apiKey = EmptyString.s;
            // Outside local mode an absent key still becomes the empty string, so the native call
            // always receives a string for every credential.
            if (!TypeChecker.isEqual(currentMode, LocalMode.s) && currentApiKey != null) {
                apiKey = (BString) TypeChecker.checkCast(currentApiKey, PredefinedTypes.TYPE_STRING);
            }
            BString mtlsCert = EmptyString.s;
            if (!TypeChecker.isEqual(currentMode, LocalMode.s) && currentMtlsCert != null) {
                mtlsCert = (BString) TypeChecker.checkCast(currentMtlsCert, PredefinedTypes.TYPE_STRING);
            }
            BString mtlsKey = EmptyString.s;
            if (!TypeChecker.isEqual(currentMode, LocalMode.s) && currentMtlsKey != null) {
                mtlsKey = (BString) TypeChecker.checkCast(currentMtlsKey, PredefinedTypes.TYPE_STRING);
            }
            // The CA certificate is taken as configured, without the empty-string test applied to
            // the other credentials, and only when the mode is not local.
            BString caCert = EmptyString.s;
            if (!TypeChecker.isEqual(currentMode, LocalMode.s)) {
                Object configuredCaCert = authCaCert.v;
                if (configuredCaCert != null) {
                    caCert = (BString) TypeChecker.checkCast(configuredCaCert, PredefinedTypes.TYPE_STRING);
                }
            }
            // namespace and taskQueue are passed as configured, with no validation here; the two
            // limits pass as longs already checked to fit an int.
            Object initResult = initProgramNative($strand, serverUrl, namespace.v, taskQueue.v, concurrentWorkflows,
                    concurrentActivities, apiKey, mtlsCert, mtlsKey, caCert, (MapValue) retryPolicy);
            // As in init, any non-null result is treated as an error and returned while
            // programStarted stays false.
            if ((initResult == null ? 1 : 0) <= 0) {
                $retVal = (ErrorValue) TypeChecker.checkCast(initResult, PredefinedTypes.TYPE_ERROR);
                $_init.$lockStore.unlock($strand, "lock9");
                return $retVal;
            }
            TypeChecker.checkCast(initResult, PredefinedTypes.TYPE_NULL);
            // Reached only after a nil result, so programStarted now marks a successfully started
            // server-connected worker.
            programStarted.v = true;
            $errorResult = null;
        } catch (ErrorValue error) {
            $errorResult = error;
        } catch (StackOverflowError e) {
            // A stack overflow is converted into a trapped error so that it follows the same
            // unlock-then-throw path.
            $errorResult = ErrorUtils.trapError(e);
        }
        $_init.$lockStore.unlock($strand, "lock9");
        if ($errorResult != null) {
            throw (BError) $errorResult;
        }
        $retVal = null;
        return $retVal;
    }

    /**
     * Forwards the validated settings to WorkflowWorkerNative.initSingletonWorker, with an
     * environment named after this function, and returns nil or an error.
     */
    public static Object initProgramNative(Strand $strand, BString serverUrl, BString namespaceName,
            BString taskQueueName, long maxConcurrentWorkflows, long maxConcurrentActivities, BString apiKey,
            BString mtlsCert, BString mtlsKey, BString caCert, MapValue defaultRetryPolicy) {
        try {
            Object result = WorkflowWorkerNative.initSingletonWorker(new BalEnvironment($strand, 
            $_init.$currentModule, "initProgramNative", new Parameter[] { 
            }), serverUrl, namespaceName, taskQueueName, maxConcurrentWorkflows, maxConcurrentActivities,
            apiKey, mtlsCert, mtlsKey, caCert, defaultRetryPolicy);
            // A Java object that is not already a Ballerina value, number or boolean is wrapped in
            // a HandleValue so the union cast below can test it; a BError or null passes through
            // unchanged.
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && result != null && !(result instanceof BRefValue)) {
                Object unionValue = result;
                result = new HandleValue(unionValue);
            }
            // The cast accepts only nil or an error, so any other result type fails the cast
            // instead of being returned.
            return TypeChecker.checkCast(result, OptionalErrorUnion.get());
        } catch (ErrorValue error) {
            throw error;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Applies the same wrapping, cast and exception mapping as initProgramNative, but starts the
     * in-memory worker, which takes no connection, limit or retry settings.
     */
    public static Object initInMemoryProgramNative(Strand $strand) {
        try {
            Object result = WorkflowWorkerNative.initInMemoryWorker(new BalEnvironment($strand, 
            $_init.$currentModule, "initInMemoryProgramNative", new Parameter[] { 
            }));
            // A result that is already a Ballerina error or nil passes to the cast unchanged, so
            // an error from the in-memory start is returned to initWorkflowRuntime rather than
            // thrown.
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && result != null && !(result instanceof BRefValue)) {
                Object unionValue = result;
                result = new HandleValue(unionValue);
            }
            return TypeChecker.checkCast(result, OptionalErrorUnion.get());
        } catch (ErrorValue error) {
            throw error;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }
}
