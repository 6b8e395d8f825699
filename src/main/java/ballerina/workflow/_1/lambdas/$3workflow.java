/*
 * Serves as the target of the function values in global_vars: each holder wraps one adapter here
 * in an FPValue, so invoking that value delivers its argument array to the adapter. Each adapter
 * takes the strand from the first slot and calls the $generated0 function whose name equals its
 * own without the trailing $lambdaN$ suffix. No adapter keeps state or calls another, so they can
 * run in any order and on any strand. Adapters are grouped by record, and several records reuse
 * field names while keeping separate targets.
 */
package ballerina.workflow._1.lambdas;

import ballerina.workflow._1.functions.$generated0;

/**
 * Adapters that unpack an argument array and call the matching record field default-value function.
 */
public class $3workflow {

    /**
     * Every member is static, and the private constructor keeps instances from being created
     * outside the class.
     */
    private $3workflow(){}

    /**
     * Each adapter reads only args[0] and ignores any further elements, so a longer array has no
     * effect. The callee's result comes back unchanged, with no conversion or wrapping. The
     * trailing lambda number is part of the method name. Renumbering, or inserting an adapter
     * partway through, renames every later method and breaks any code that refers to the old
     * names.
     */
    public static Object $CallActivityOptions_$r$CallActivityOptions$r$retryPolicy$lambda0$(Object[] args) {
        // The cast is checked only at run time. If args[0] is not a Strand, this throws
        // ClassCastException. An empty array throws ArrayIndexOutOfBoundsException, and a null
        // array throws NullPointerException. A null element passes the cast and reaches the callee
        // as null. Every adapter in this class follows the same rule.
        return $generated0.$CallActivityOptions_$r$CallActivityOptions$r$retryPolicy((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * approvalPolicy also appears on ToolDecl and ActivityDecl, and retryPolicy also appears on
     * ActivityDecl. Each pairing has its own adapter and target, so changing the target for one
     * record's field leaves the others unchanged.
     */
    public static Object $CallActivityOptions_$r$CallActivityOptions$r$approvalPolicy$lambda1$(Object[] args) {
        // Uses the same cast of args[0] as lambda0, so a change to one adapter's target does not
        // carry over to the other.
        return $generated0.$CallActivityOptions_$r$CallActivityOptions$r$approvalPolicy((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * completedAs also exists on HumanTaskCompletion below, and feedback also exists on
     * ReviewRejectedDetail. These are distinct targets despite the shared field names.
     */
    public static Object $ReviewDecisionRecord_$r$ReviewDecisionRecord$r$completedAs$lambda2$(Object[] args) {
        // Wrapped by reviewDecisionRecordCompletedAsFunction, so invoking that function value ends
        // here with the strand as args[0].
        return $generated0.$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$completedAs((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Wrapped by reviewDecisionRecordDecidedAtFunction. The decidedAt result passes straight back
     * to that function value's caller.
     */
    public static Object $ReviewDecisionRecord_$r$ReviewDecisionRecord$r$decidedAt$lambda3$(Object[] args) {
        return $generated0.$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$decidedAt((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Wrapped by reviewDecisionRecordDecidedByFunction. Renaming this method also requires
     * changing the method reference in that holder, or compilation fails.
     */
    public static Object $ReviewDecisionRecord_$r$ReviewDecisionRecord$r$decidedBy$lambda4$(Object[] args) {
        return $generated0.$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$decidedBy((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Wrapped by reviewDecisionRecordFeedbackFunction. The ReviewRejectedDetail feedback adapter
     * is lambda7, and it has its own holder.
     */
    public static Object $ReviewDecisionRecord_$r$ReviewDecisionRecord$r$feedback$lambda5$(Object[] args) {
        return $generated0.$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$feedback((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Wrapped by reviewRejectedDetailRejectedByFunction. It is numbered below the feedback
     * adapter, which has no effect because holders refer to adapters by full name.
     */
    public static Object $ReviewRejectedDetail_$r$ReviewRejectedDetail$r$rejectedBy$lambda6$(Object[] args) {
        return $generated0.$ReviewRejectedDetail_$r$ReviewRejectedDetail$r$rejectedBy((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Wrapped by reviewRejectedDetailFeedbackFunction.
     */
    public static Object $ReviewRejectedDetail_$r$ReviewRejectedDetail$r$feedback$lambda7$(Object[] args) {
        return $generated0.$ReviewRejectedDetail_$r$ReviewRejectedDetail$r$feedback((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Wrapped by humanTaskCompletionCompletedAsFunction. The ReviewDecisionRecord completedAs
     * adapter, lambda2, is a different method with a different holder.
     */
    public static Object $HumanTaskCompletion_$r$HumanTaskCompletion$r$completedAs$lambda8$(Object[] args) {
        return $generated0.$HumanTaskCompletion_$r$HumanTaskCompletion$r$completedAs((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Wrapped by humanTaskCompletionIdentitySourceFunction.
     */
    public static Object $HumanTaskCompletion_$r$HumanTaskCompletion$r$identitySource$lambda9$(Object[] args) {
        return $generated0.$HumanTaskCompletion_$r$HumanTaskCompletion$r$identitySource((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Wrapped by humanTaskCompletionCompletedAtFunction.
     */
    public static Object $HumanTaskCompletion_$r$HumanTaskCompletion$r$completedAt$lambda10$(Object[] args) {
        return $generated0.$HumanTaskCompletion_$r$HumanTaskCompletion$r$completedAt((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Wrapped by humanTaskCompletionCompletedByFunction.
     */
    public static Object $HumanTaskCompletion_$r$HumanTaskCompletion$r$completedBy$lambda11$(Object[] args) {
        return $generated0.$HumanTaskCompletion_$r$HumanTaskCompletion$r$completedBy((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Wrapped by humanTaskRejectedDetailRejectedByFunction. ReviewRejectedDetail has its own
     * rejectedBy adapter, lambda6.
     */
    public static Object $HumanTaskRejectedDetail_$r$HumanTaskRejectedDetail$r$rejectedBy$lambda12$(Object[] args) {
        return $generated0.$HumanTaskRejectedDetail_$r$HumanTaskRejectedDetail$r$rejectedBy((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Wrapped by humanTaskRejectedDetailDetailsFunction. The callee's result is returned as an
     * Object, with no check on its shape.
     */
    public static Object $HumanTaskRejectedDetail_$r$HumanTaskRejectedDetail$r$details$lambda13$(Object[] args) {
        return $generated0.$HumanTaskRejectedDetail_$r$HumanTaskRejectedDetail$r$details((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * No range check happens here. Whatever maxAttempts, backoff coefficient or initial interval
     * the callee returns is handed back as is.
     */
    public static Object $ActivityRetryPolicy_$r$ActivityRetryPolicy$r$maximumAttempts$lambda14$(Object[] args) {
        // Wrapped by ActivityRetryPolicyMaximumAttempts.value. That holder's field is named value,
        // unlike the ...Function fields of the review and human-task holders.
        return $generated0.$ActivityRetryPolicy_$r$ActivityRetryPolicy$r$maximumAttempts((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Wrapped by ActivityRetryPolicyBackoffCoefficient.value.
     */
    public static Object $ActivityRetryPolicy_$r$ActivityRetryPolicy$r$backoffCoefficient$lambda15$(Object[] args) {
        return $generated0.$ActivityRetryPolicy_$r$ActivityRetryPolicy$r$backoffCoefficient((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Wrapped by ActivityRetryPolicyInitialIntervalInSeconds.value. The unit appears only in the
     * name, and no conversion happens here.
     */
    public static Object $ActivityRetryPolicy_$r$ActivityRetryPolicy$r$initialIntervalInSeconds$lambda16$(Object[] args) {
        return $generated0.$ActivityRetryPolicy_$r$ActivityRetryPolicy$r$initialIntervalInSeconds((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * DurableAgentConfig further down repeats peers, humanTasks, events, tools, activities,
     * resultType, maxEventWaits and eventTimeout with separate targets. Only the config record
     * adds maxIter and inputType. Keep each adapter pointed at its own record's function when
     * editing either group.
     */
    public static Object $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$peers$lambda17$(Object[] args) {
        // First of the eight DurableAgentRunSpec adapters, lambda17 through lambda24, each sending
        // the strand to the run-spec function for the same field.
        return $generated0.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$peers((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Calls the run-spec humanTasks target. The DurableAgentConfig counterpart is lambda43.
     */
    public static Object $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$humanTasks$lambda18$(Object[] args) {
        return $generated0.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$humanTasks((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Calls the run-spec events target. The DurableAgentConfig counterpart is lambda44.
     */
    public static Object $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$events$lambda19$(Object[] args) {
        return $generated0.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$events((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Calls the run-spec tools target. The DurableAgentConfig counterpart is lambda45.
     */
    public static Object $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$tools$lambda20$(Object[] args) {
        return $generated0.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$tools((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Calls the run-spec activities target. The DurableAgentConfig counterpart is lambda46.
     */
    public static Object $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$activities$lambda21$(Object[] args) {
        return $generated0.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$activities((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Calls the run-spec resultType target, which differs from the HumanTaskDefinition and
     * DurableAgentHumanTaskSpec resultType targets.
     */
    public static Object $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$resultType$lambda22$(Object[] args) {
        return $generated0.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$resultType((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Its counterpart for DurableAgentConfig is lambda39, so changing this target leaves that
     * adapter's result as it was.
     */
    public static Object $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$maxEventWaits$lambda23$(Object[] args) {
        return $generated0.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$maxEventWaits((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Last run-spec adapter. The DurableAgentConfig counterpart for eventTimeout is lambda40.
     */
    public static Object $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$eventTimeout$lambda24$(Object[] args) {
        return $generated0.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$eventTimeout((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * The peer, human-task, tool and activity specs each have a meta adapter, lambda25, lambda28,
     * lambda31 and lambda33, and each calls a different target.
     */
    public static Object $DurableAgentPeerSpec_$r$DurableAgentPeerSpec$r$meta$lambda25$(Object[] args) {
        return $generated0.$DurableAgentPeerSpec_$r$DurableAgentPeerSpec$r$meta((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Separate from the HumanTaskDefinition taskInputType adapter, lambda38, which is the one
     * wrapped by a global_vars holder.
     */
    public static Object $DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$taskInputType$lambda26$(Object[] args) {
        return $generated0.$DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$taskInputType((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Calls the DurableAgentHumanTaskSpec resultType target, not the HumanTaskDefinition one,
     * lambda37.
     */
    public static Object $DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$resultType$lambda27$(Object[] args) {
        return $generated0.$DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$resultType((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * The human-task spec's meta target, one of the four separate meta adapters.
     */
    public static Object $DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$meta$lambda28$(Object[] args) {
        return $generated0.$DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$meta((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * cardinality and response are repeated for EventConfig further down, each calling its own
     * target.
     */
    public static Object $DurableAgentEventSpec_$r$DurableAgentEventSpec$r$cardinality$lambda29$(Object[] args) {
        // Calls only the DurableAgentEventSpec cardinality target.
        return $generated0.$DurableAgentEventSpec_$r$DurableAgentEventSpec$r$cardinality((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    public static Object $DurableAgentEventSpec_$r$DurableAgentEventSpec$r$response$lambda30$(Object[] args) {
        // Distinct from lambda74, which eventConfigResponseFunction wraps.
        return $generated0.$DurableAgentEventSpec_$r$DurableAgentEventSpec$r$response((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * The tool spec's meta target. $td$DurableAgentToolSpec describes the same record's type, but
     * it is built independently of this adapter.
     */
    public static Object $DurableAgentToolSpec_$r$DurableAgentToolSpec$r$meta$lambda31$(Object[] args) {
        return $generated0.$DurableAgentToolSpec_$r$DurableAgentToolSpec$r$meta((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Among these adapters, bindings appears only on DurableAgentActivitySpec.
     */
    public static Object $DurableAgentActivitySpec_$r$DurableAgentActivitySpec$r$bindings$lambda32$(Object[] args) {
        return $generated0.$DurableAgentActivitySpec_$r$DurableAgentActivitySpec$r$bindings((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * The activity spec's meta target, the last of the four meta adapters.
     */
    public static Object $DurableAgentActivitySpec_$r$DurableAgentActivitySpec$r$meta$lambda33$(Object[] args) {
        return $generated0.$DurableAgentActivitySpec_$r$DurableAgentActivitySpec$r$meta((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * HumanTaskDefinition has two naming forms. The $r$HumanTaskDefinition adapters cover timeout,
     * title and description, while the $HumanTaskDefinition_ adapters below cover resultType and
     * taskInputType. They call different targets, so match an adapter by its full name, not by
     * record and field alone.
     */
    public static Object $r$HumanTaskDefinition$r$timeout$lambda34$(Object[] args) {
        // The $r$-prefixed targets in $generated0 carry the same prefix, with no record name in
        // front.
        return $generated0.$r$HumanTaskDefinition$r$timeout((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    public static Object $r$HumanTaskDefinition$r$title$lambda35$(Object[] args) {
        // Calls the $r$HumanTaskDefinition title target.
        return $generated0.$r$HumanTaskDefinition$r$title((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    public static Object $r$HumanTaskDefinition$r$description$lambda36$(Object[] args) {
        // Calls the $r$HumanTaskDefinition description target.
        return $generated0.$r$HumanTaskDefinition$r$description((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    public static Object $HumanTaskDefinition_$r$HumanTaskDefinition$r$resultType$lambda37$(Object[] args) {
        // Wrapped by humanTaskDefinitionResultTypeFunction.
        return $generated0.$HumanTaskDefinition_$r$HumanTaskDefinition$r$resultType((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    public static Object $HumanTaskDefinition_$r$HumanTaskDefinition$r$taskInputType$lambda38$(Object[] args) {
        // Wrapped by humanTaskDefinitionTaskInputTypeFunction. HumanTaskDefinitionMapTypedesc
        // refers to the same record type but does not use these adapters.
        return $generated0.$HumanTaskDefinition_$r$HumanTaskDefinition$r$taskInputType((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * These adapters mirror the DurableAgentRunSpec ones above field for field, apart from maxIter
     * and inputType. Each calls the DurableAgentConfig target, never the run-spec one.
     */
    public static Object $DurableAgentConfig_$r$DurableAgentConfig$r$maxEventWaits$lambda39$(Object[] args) {
        // Counterpart of lambda23 for the run spec.
        return $generated0.$DurableAgentConfig_$r$DurableAgentConfig$r$maxEventWaits((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Counterpart of lambda24 for the run spec.
     */
    public static Object $DurableAgentConfig_$r$DurableAgentConfig$r$eventTimeout$lambda40$(Object[] args) {
        return $generated0.$DurableAgentConfig_$r$DurableAgentConfig$r$eventTimeout((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * maxIter has no run-spec counterpart, so there is no paired adapter to keep in step.
     */
    public static Object $DurableAgentConfig_$r$DurableAgentConfig$r$maxIter$lambda41$(Object[] args) {
        return $generated0.$DurableAgentConfig_$r$DurableAgentConfig$r$maxIter((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Counterpart of lambda17. The DurableAgentConfig group starts at lambda39, but its field
     * order differs from the run-spec group.
     */
    public static Object $DurableAgentConfig_$r$DurableAgentConfig$r$peers$lambda42$(Object[] args) {
        return $generated0.$DurableAgentConfig_$r$DurableAgentConfig$r$peers((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    public static Object $DurableAgentConfig_$r$DurableAgentConfig$r$humanTasks$lambda43$(Object[] args) {
        return $generated0.$DurableAgentConfig_$r$DurableAgentConfig$r$humanTasks((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    public static Object $DurableAgentConfig_$r$DurableAgentConfig$r$events$lambda44$(Object[] args) {
        return $generated0.$DurableAgentConfig_$r$DurableAgentConfig$r$events((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    public static Object $DurableAgentConfig_$r$DurableAgentConfig$r$tools$lambda45$(Object[] args) {
        return $generated0.$DurableAgentConfig_$r$DurableAgentConfig$r$tools((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    public static Object $DurableAgentConfig_$r$DurableAgentConfig$r$activities$lambda46$(Object[] args) {
        return $generated0.$DurableAgentConfig_$r$DurableAgentConfig$r$activities((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    public static Object $DurableAgentConfig_$r$DurableAgentConfig$r$resultType$lambda47$(Object[] args) {
        return $generated0.$DurableAgentConfig_$r$DurableAgentConfig$r$resultType((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * inputType, like maxIter, exists only for DurableAgentConfig.
     */
    public static Object $DurableAgentConfig_$r$DurableAgentConfig$r$inputType$lambda48$(Object[] args) {
        return $generated0.$DurableAgentConfig_$r$DurableAgentConfig$r$inputType((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * ActivityDeclApprovalPolicy.value wraps lambda72, not this adapter, so the two function
     * values never share a target.
     */
    public static Object $ToolDecl_$r$ToolDecl$r$approvalPolicy$lambda49$(Object[] args) {
        return $generated0.$ToolDecl_$r$ToolDecl$r$approvalPolicy((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * RetryBeforeReview, ReviewTaskDefinition and ReviewTaskFields each have timeout, title and
     * description adapters. ReviewTaskFields lists description before title. The order carries no
     * meaning, because each static method stands alone.
     */
    public static Object $r$RetryBeforeReview$r$timeout$lambda50$(Object[] args) {
        // RetryBeforeReview uses the $r$ prefix form, so its targets carry no record-name prefix
        // before $r$.
        return $generated0.$r$RetryBeforeReview$r$timeout((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    public static Object $r$RetryBeforeReview$r$title$lambda51$(Object[] args) {
        return $generated0.$r$RetryBeforeReview$r$title((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    public static Object $r$RetryBeforeReview$r$description$lambda52$(Object[] args) {
        return $generated0.$r$RetryBeforeReview$r$description((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Calls the RetryBeforeReview retryBackoff target. AutoRetry's version is lambda55.
     */
    public static Object $r$RetryBeforeReview$r$retryBackoff$lambda53$(Object[] args) {
        return $generated0.$r$RetryBeforeReview$r$retryBackoff((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Calls the RetryBeforeReview retryDelay target. AutoRetry's version is lambda56.
     */
    public static Object $r$RetryBeforeReview$r$retryDelay$lambda54$(Object[] args) {
        return $generated0.$r$RetryBeforeReview$r$retryDelay((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * AutoRetry shares retryBackoff and retryDelay with RetryBeforeReview but calls its own
     * targets. Only AutoRetry has maxRetries.
     */
    public static Object $AutoRetry_$r$AutoRetry$r$retryBackoff$lambda55$(Object[] args) {
        // AutoRetry uses the RecordName_ naming form, unlike RetryBeforeReview's $r$ form.
        return $generated0.$AutoRetry_$r$AutoRetry$r$retryBackoff((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    public static Object $AutoRetry_$r$AutoRetry$r$retryDelay$lambda56$(Object[] args) {
        return $generated0.$AutoRetry_$r$AutoRetry$r$retryDelay((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * No bound is applied, so zero, negative or very large retry counts pass through as the callee
     * returns them.
     */
    public static Object $AutoRetry_$r$AutoRetry$r$maxRetries$lambda57$(Object[] args) {
        return $generated0.$AutoRetry_$r$AutoRetry$r$maxRetries((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * The ReviewTaskDefinition adapters use the $r$ form and their own targets, separate from the
     * RetryBeforeReview and ReviewTaskFields ones.
     */
    public static Object $r$ReviewTaskDefinition$r$timeout$lambda58$(Object[] args) {
        return $generated0.$r$ReviewTaskDefinition$r$timeout((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    public static Object $r$ReviewTaskDefinition$r$title$lambda59$(Object[] args) {
        return $generated0.$r$ReviewTaskDefinition$r$title((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    public static Object $r$ReviewTaskDefinition$r$description$lambda60$(Object[] args) {
        return $generated0.$r$ReviewTaskDefinition$r$description((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Each of the seven Duration units has its own adapter. Nothing here combines or normalises
     * units, so each value stays exactly as its callee returns it.
     */
    public static Object $Duration_$r$Duration$r$seconds$lambda61$(Object[] args) {
        // No Duration adapter reads another's result. Each unit comes from its own call.
        return $generated0.$Duration_$r$Duration$r$seconds((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    public static Object $Duration_$r$Duration$r$minutes$lambda62$(Object[] args) {
        return $generated0.$Duration_$r$Duration$r$minutes((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    public static Object $Duration_$r$Duration$r$hours$lambda63$(Object[] args) {
        return $generated0.$Duration_$r$Duration$r$hours((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    public static Object $Duration_$r$Duration$r$days$lambda64$(Object[] args) {
        return $generated0.$Duration_$r$Duration$r$days((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    public static Object $Duration_$r$Duration$r$weeks$lambda65$(Object[] args) {
        return $generated0.$Duration_$r$Duration$r$weeks((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    public static Object $Duration_$r$Duration$r$months$lambda66$(Object[] args) {
        return $generated0.$Duration_$r$Duration$r$months((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Last of the seven units, lambda61 through lambda67.
     */
    public static Object $Duration_$r$Duration$r$years$lambda67$(Object[] args) {
        return $generated0.$Duration_$r$Duration$r$years((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Wrapped by reviewTaskFieldsTimeoutFunction.
     */
    public static Object $ReviewTaskFields_$r$ReviewTaskFields$r$timeout$lambda68$(Object[] args) {
        return $generated0.$ReviewTaskFields_$r$ReviewTaskFields$r$timeout((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Wrapped by reviewTaskFieldsDescriptionFunction.
     */
    public static Object $ReviewTaskFields_$r$ReviewTaskFields$r$description$lambda69$(Object[] args) {
        return $generated0.$ReviewTaskFields_$r$ReviewTaskFields$r$description((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Calls the ReviewTaskFields title target, using the RecordName_ form, unlike the $r$ form of
     * RetryBeforeReview and ReviewTaskDefinition.
     */
    public static Object $ReviewTaskFields_$r$ReviewTaskFields$r$title$lambda70$(Object[] args) {
        return $generated0.$ReviewTaskFields_$r$ReviewTaskFields$r$title((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Wrapped by ActivityDeclRetryPolicy.value. The CallActivityOptions retryPolicy adapter,
     * lambda0, plays no part here.
     */
    public static Object $ActivityDecl_$r$ActivityDecl$r$retryPolicy$lambda71$(Object[] args) {
        return $generated0.$ActivityDecl_$r$ActivityDecl$r$retryPolicy((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Wrapped by ActivityDeclApprovalPolicy.value.
     */
    public static Object $ActivityDecl_$r$ActivityDecl$r$approvalPolicy$lambda72$(Object[] args) {
        return $generated0.$ActivityDecl_$r$ActivityDecl$r$approvalPolicy((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Calls the EventConfig cardinality target. The response adapter below is the one that
     * eventConfigResponseFunction wraps.
     */
    public static Object $EventConfig_$r$EventConfig$r$cardinality$lambda73$(Object[] args) {
        return $generated0.$EventConfig_$r$EventConfig$r$cardinality((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Wrapped by eventConfigResponseFunction in the EventConfig response holder.
     */
    public static Object $EventConfig_$r$EventConfig$r$response$lambda74$(Object[] args) {
        return $generated0.$EventConfig_$r$EventConfig$r$response((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Wrapped by AgentToolDefGated.value. gated has no other adapter in this class.
     */
    public static Object $AgentToolDef_$r$AgentToolDef$r$gated$lambda75$(Object[] args) {
        return $generated0.$AgentToolDef_$r$AgentToolDef$r$gated((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    /**
     * Every message record has its own role adapter: function, assistant, user and system. They
     * are never interchangeable, because each targets a different function.
     */
    public static Object $AgentFunctionMessage_$r$AgentFunctionMessage$r$content$lambda76$(Object[] args) {
        // Wrapped by AgentFunctionMessageContent.value.
        return $generated0.$AgentFunctionMessage_$r$AgentFunctionMessage$r$content((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    public static Object $AgentFunctionMessage_$r$AgentFunctionMessage$r$role$lambda77$(Object[] args) {
        // Wrapped by AgentFunctionMessageRole.value.
        return $generated0.$AgentFunctionMessage_$r$AgentFunctionMessage$r$role((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    public static Object $AgentAssistantMessage_$r$AgentAssistantMessage$r$toolCalls$lambda78$(Object[] args) {
        // Wrapped by AgentAssistantMessageToolCalls.value. Only the strand is passed, with no
        // tool-call data.
        return $generated0.$AgentAssistantMessage_$r$AgentAssistantMessage$r$toolCalls((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    public static Object $AgentAssistantMessage_$r$AgentAssistantMessage$r$content$lambda79$(Object[] args) {
        // Wrapped by AgentAssistantMessageContent.value. It is separate from the function-message
        // content adapter, lambda76.
        return $generated0.$AgentAssistantMessage_$r$AgentAssistantMessage$r$content((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    public static Object $AgentAssistantMessage_$r$AgentAssistantMessage$r$role$lambda80$(Object[] args) {
        // Wrapped by AgentAssistantMessageRole.value.
        return $generated0.$AgentAssistantMessage_$r$AgentAssistantMessage$r$role((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    public static Object $AgentFunctionCall_$r$AgentFunctionCall$r$arguments$lambda81$(Object[] args) {
        // Wrapped by AgentFunctionCallArguments.value. The arguments come back in whatever form
        // the callee builds them, with no parsing here.
        return $generated0.$AgentFunctionCall_$r$AgentFunctionCall$r$arguments((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    public static Object $AgentUserMessage_$r$AgentUserMessage$r$role$lambda82$(Object[] args) {
        // Calls the AgentUserMessage role target.
        return $generated0.$AgentUserMessage_$r$AgentUserMessage$r$role((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }

    public static Object $AgentSystemMessage_$r$AgentSystemMessage$r$role$lambda83$(Object[] args) {
        // Wrapped by AgentSystemMessageRole.value. This is the highest-numbered adapter, lambda83.
        return $generated0.$AgentSystemMessage_$r$AgentSystemMessage$r$role((io.ballerina.runtime.internal.scheduling.Strand) args[0]);
    }
}
