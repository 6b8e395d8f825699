/*
 * Supplies default field values as independent static methods that each take the current Strand,
 * which only the HumanTaskDefinition defaults use, passing it on. The defaults come in a few
 * shapes: nil returned as Java null, integer or decimal constants, a string constant checked
 * against a one-member finite type, typedesc values, and empty arrays or maps typed by shared
 * array types and typedescs. No state is kept between calls, so call order does not matter. A
 * result is built afresh on each call except where a shared string constant or a global typedesc
 * is returned.
 */
package ballerina.workflow._1.functions;

import ballerina.workflow.runtime.constants.array_types.DurableAgentPeerSpecArrayTypes;
import ballerina.workflow.runtime.constants.array_types.ActivityDeclOrFunctionArrayTypes;
import ballerina.workflow.runtime.constants.array_types.ToolDeclOrFunctionArrayTypes;
import ballerina.workflow.runtime.constants.array_types.PeerDeclArrayTypes;
import ballerina.workflow.runtime.constants.array_types.DurableAgentActivitySpecArrayTypes;
import ballerina.workflow.runtime.constants.array_types.DurableAgentToolSpecArrayTypes;
import ballerina.workflow.runtime.constants.array_types.DurableAgentEventSpecArrayTypes;
import ballerina.workflow.runtime.constants.array_types.DurableAgentHumanTaskSpecArrayTypes;
import ballerina.workflow.constants.strings.SystemRole;
import ballerina.workflow.constants.strings.UserRole;
import ballerina.workflow.constants.strings.AssistantRole;
import ballerina.workflow.constants.strings.FunctionRole;
import ballerina.workflow.constants.strings.MultiEventType;
import ballerina.workflow.constants.strings.AudienceKey;
import ballerina.workflow._1.identifiers.global_vars.$r$ReviewTaskDefinition$r$description;
import ballerina.workflow._1.identifiers.global_vars.$r$ReviewTaskDefinition$r$timeout;
import ballerina.workflow._1.identifiers.global_vars.$r$ReviewTaskDefinition$r$title;
import ballerina.workflow._1.identifiers.global_vars.JsonMapTypedescField;
import ballerina.workflow._1.identifiers.global_vars.EventConfigMapTypedescField;
import ballerina.workflow._1.identifiers.global_vars.HumanTaskDefinitionMapTypedesc;
import ballerina.workflow._1.identifiers.global_vars.$td$DurableAgentActivitySpec;
import ballerina.workflow._1.identifiers.global_vars.$td$DurableAgentEventSpec;
import ballerina.workflow._1.identifiers.global_vars.$td$DurableAgentHumanTaskSpec;
import ballerina.workflow._1.identifiers.global_vars.$td$DurableAgentPeerSpec;
import ballerina.workflow._1.identifiers.global_vars.$td$DurableAgentToolSpec;
import ballerina.workflow._1.identifiers.global_vars.$td$JsonObject;
import ballerina.workflow._1.identifiers.global_vars.$td$PeerDecl;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Each static method here returns the default value of one record field. Arrays and maps are built
 * new on every call, so two records filled from the same default never share one list or map.
 */
public class $generated0 {

    /**
     * Allocates a new LinkedHashSet and BFiniteType on every call and caches nothing; on success
     * the cast hands back SystemRole.VALUE itself, the same shared constant the set holds.
     */
    public static Object $AgentSystemMessage_$r$AgentSystemMessage$r$role(Strand $strand) {
        BString $tmp$writeVar2Val0 = SystemRole.VALUE;	
        Set $tmp$writeVar2Val1 = new LinkedHashSet();
        $tmp$writeVar2Val1.add(SystemRole.VALUE);
        // The value being cast is the same constant that was just added as the finite type's only
        // member, so the cast holds. If either side changes without the other, the check no longer
        // matches and the cast fails at run time.
        return TypeChecker.checkCast($tmp$writeVar2Val0, 
            new BFiniteType("", "", $tmp$writeVar2Val1, 6));
    }

    /**
     * Follows the system-role pattern with UserRole.VALUE; since the value and the set's only
     * member read the same constant, editing UserRole alone keeps the cast passing.
     */
    public static Object $AgentUserMessage_$r$AgentUserMessage$r$role(Strand $strand) {
        BString $tmp$writeVar2Val0 = UserRole.VALUE;	
        Set $tmp$writeVar2Val1 = new LinkedHashSet();
        $tmp$writeVar2Val1.add(UserRole.VALUE);
        return TypeChecker.checkCast($tmp$writeVar2Val0, 
            new BFiniteType("", "", $tmp$writeVar2Val1, 6));
    }

    public static Object $AgentFunctionCall_$r$AgentFunctionCall$r$arguments(Strand $strand) {
        // Returns a new empty map from the JSON map typedesc; unlike the events default, it is
        // returned without a cast.
        return JsonMapTypedescField.v.instantiate(new BMapInitialValueEntry[] {});
    }

    /**
     * Same cast pattern with AssistantRole.VALUE; the method either returns that constant or
     * throws from the cast, so no other role can come out as the default.
     */
    public static Object $AgentAssistantMessage_$r$AgentAssistantMessage$r$role(Strand $strand) {
        BString $tmp$writeVar2Val0 = AssistantRole.VALUE;	
        Set $tmp$writeVar2Val1 = new LinkedHashSet();
        $tmp$writeVar2Val1.add(AssistantRole.VALUE);
        return TypeChecker.checkCast($tmp$writeVar2Val0, 
            new BFiniteType("", "", $tmp$writeVar2Val1, 6));
    }

    public static Object $AgentAssistantMessage_$r$AgentAssistantMessage$r$content(Strand $strand) {
        // A null return gives the field Ballerina's nil as its default, so an omitted field reads
        // as nil.
        return null;
    }

    /**
     * Unlike the empty-array defaults further down, no list is created for toolCalls; it starts as
     * nil, like content.
     */
    public static Object $AgentAssistantMessage_$r$AgentAssistantMessage$r$toolCalls(Strand $strand) {
        return null;
    }

    /**
     * FunctionRole.VALUE goes through the same one-member finite-type cast as the other role
     * defaults, with the type rebuilt on each call.
     */
    public static Object $AgentFunctionMessage_$r$AgentFunctionMessage$r$role(Strand $strand) {
        BString $tmp$writeVar2Val0 = FunctionRole.VALUE;	
        Set $tmp$writeVar2Val1 = new LinkedHashSet();
        $tmp$writeVar2Val1.add(FunctionRole.VALUE);
        return TypeChecker.checkCast($tmp$writeVar2Val0, 
            new BFiniteType("", "", $tmp$writeVar2Val1, 6));
    }

    /**
     * As with the assistant message, function-message content defaults to nil.
     */
    public static Object $AgentFunctionMessage_$r$AgentFunctionMessage$r$content(Strand $strand) {
        return null;
    }

    public static boolean $AgentToolDef_$r$AgentToolDef$r$gated(Strand $strand) {
        // Tools are not gated unless the record sets this field.
        return false;
    }

    /**
     * The event response defaults to nil, so no response value exists unless the record sets one;
     * DurableAgentEventSpec's response default is nil too.
     */
    public static Object $EventConfig_$r$EventConfig$r$response(Strand $strand) {
        return null;
    }

    public static Object $EventConfig_$r$EventConfig$r$cardinality(Strand $strand) {
        BString $tmp$writeVar2Val0 = MultiEventType.VALUE;	
        Set $tmp$writeVar2Val1 = new LinkedHashSet();
        $tmp$writeVar2Val1.add(MultiEventType.VALUE);
        // Unlike the role defaults, this finite type carries a name and a label. The same
        // single-member pattern is used, so the constant cast and the constant in the set must
        // stay equal.
        return TypeChecker.checkCast($tmp$writeVar2Val0, 
            new BFiniteType("$anonType$MULTI_EVENT$_0", "MULTI_EVENT", $tmp$writeVar2Val1, 6));
    }

    /**
     * ActivityDecl starts with neither an approval policy nor a retry policy; both default to nil,
     * matching CallActivityOptions at the end of the class.
     */
    public static Object $ActivityDecl_$r$ActivityDecl$r$approvalPolicy(Strand $strand) {
        return null;
    }

    public static Object $ActivityDecl_$r$ActivityDecl$r$retryPolicy(Strand $strand) {
        return null;
    }

    /**
     * All three ReviewTaskFields defaults are nil, so a record that omits title, description or
     * timeout holds nil in each.
     */
    public static Object $ReviewTaskFields_$r$ReviewTaskFields$r$title(Strand $strand) {
        return null;
    }

    public static Object $ReviewTaskFields_$r$ReviewTaskFields$r$description(Strand $strand) {
        return null;
    }

    public static Object $ReviewTaskFields_$r$ReviewTaskFields$r$timeout(Strand $strand) {
        return null;
    }

    /**
     * Every whole-number Duration part defaults to 0, so a Duration that sets only hours to 2
     * reads years, months, weeks, days and minutes as 0 and seconds as decimal 0.0.
     */
    public static long $Duration_$r$Duration$r$years(Strand $strand) {
        return 0L;
    }

    public static long $Duration_$r$Duration$r$months(Strand $strand) {
        return 0L;
    }

    public static long $Duration_$r$Duration$r$weeks(Strand $strand) {
        return 0L;
    }

    public static long $Duration_$r$Duration$r$days(Strand $strand) {
        return 0L;
    }

    public static long $Duration_$r$Duration$r$hours(Strand $strand) {
        return 0L;
    }

    public static long $Duration_$r$Duration$r$minutes(Strand $strand) {
        return 0L;
    }

    public static DecimalValue $Duration_$r$Duration$r$seconds(Strand $strand) {
        // Seconds is a decimal, not a float, and defaults to exactly 0.0, while the other Duration
        // parts default to integer 0.
        return new DecimalValue("0.0");
    }

    /**
     * ReviewTaskDefinition's description, title and timeout defaults are all nil, the same values
     * ReviewTaskFields uses.
     */
    public static Object $r$ReviewTaskDefinition$r$description(Strand $strand) {
        return null;
    }

    public static Object $r$ReviewTaskDefinition$r$title(Strand $strand) {
        return null;
    }

    public static Object $r$ReviewTaskDefinition$r$timeout(Strand $strand) {
        return null;
    }

    public static long $AutoRetry_$r$AutoRetry$r$maxRetries(Strand $strand) {
        // With no override, up to 3 retries. The delay and backoff at 231 and 236 are separate
        // decimal defaults.
        return 3L;
    }

    /**
     * DecimalValue is built from the string on each call, so the default is exactly 1.0 with no
     * binary-float rounding, and no instance is shared between records.
     */
    public static DecimalValue $AutoRetry_$r$AutoRetry$r$retryDelay(Strand $strand) {
        return new DecimalValue("1.0");
    }

    /**
     * The ActivityRetryPolicy backoffCoefficient default is the same decimal 2.0 but comes from
     * its own method, so editing this one leaves that one as it is.
     */
    public static DecimalValue $AutoRetry_$r$AutoRetry$r$retryBackoff(Strand $strand) {
        return new DecimalValue("2.0");
    }

    /**
     * RetryBeforeReview repeats the AutoRetry delay of 1.0 and backoff of 2.0 in its own
     * functions. Changing one set leaves the other unchanged.
     */
    public static DecimalValue $r$RetryBeforeReview$r$retryDelay(Strand $strand) {
        return new DecimalValue("1.0");
    }

    public static DecimalValue $r$RetryBeforeReview$r$retryBackoff(Strand $strand) {
        return new DecimalValue("2.0");
    }

    /**
     * RetryBeforeReview's description, title and timeout start as nil like ReviewTaskDefinition's,
     * but from its own methods rather than by delegation as HumanTaskDefinition does.
     */
    public static Object $r$RetryBeforeReview$r$description(Strand $strand) {
        return null;
    }

    public static Object $r$RetryBeforeReview$r$title(Strand $strand) {
        return null;
    }

    public static Object $r$RetryBeforeReview$r$timeout(Strand $strand) {
        return null;
    }

    /**
     * ToolDecl, like ActivityDecl, has no approval policy unless one is set.
     */
    public static Object $ToolDecl_$r$ToolDecl$r$approvalPolicy(Strand $strand) {
        return null;
    }

    public static Object $DurableAgentConfig_$r$DurableAgentConfig$r$inputType(Strand $strand) {
        // The input type defaults to json.
        return new TypedescValueImpl(PredefinedTypes.TYPE_JSON);
    }

    /**
     * Unlike inputType, which gets a json typedesc, resultType has no typedesc default and starts
     * as nil.
     */
    public static Object $DurableAgentConfig_$r$DurableAgentConfig$r$resultType(Strand $strand) {
        return null;
    }

    public static ArrayValue $DurableAgentConfig_$r$DurableAgentConfig$r$activities(Strand $strand) {
        // Starts from an empty list whose element type is the union in ActivityDeclOrFunctionArrayTypes.
        return new ArrayValueImpl(ActivityDeclOrFunctionArrayTypes.arrayType, new ListInitialValueEntry[] {});
    }

    public static ArrayValue $DurableAgentConfig_$r$DurableAgentConfig$r$tools(Strand $strand) {
        // Starts from an empty list whose element type is the union in ToolDeclOrFunctionArrayTypes.
        return new ArrayValueImpl(ToolDeclOrFunctionArrayTypes.arrayType, new ListInitialValueEntry[] {});
    }

    public static MapValue $DurableAgentConfig_$r$DurableAgentConfig$r$events(Strand $strand) {
        // The result of instantiate is cast to MapValue. If the typedesc ever produced a different
        // value kind, this would throw ClassCastException instead of returning a default.
        return (MapValue) EventConfigMapTypedescField.v.instantiate(new BMapInitialValueEntry[] {});
    }

    public static MapValue $DurableAgentConfig_$r$DurableAgentConfig$r$humanTasks(Strand $strand) {
        // Starts from an empty map of human task definitions, built from the typedesc, so each
        // config gets its own map.
        return (MapValue) HumanTaskDefinitionMapTypedesc.v.instantiate(new BMapInitialValueEntry[] {});
    }

    public static ArrayValue $DurableAgentConfig_$r$DurableAgentConfig$r$peers(Strand $strand) {
        // The third constructor argument attaches the PeerDecl element typedesc to the new empty
        // array. The activities and tools defaults at 289 and 296 are built without one.
        return new ArrayValueImpl(PeerDeclArrayTypes.arrayType, new ListInitialValueEntry[] {}, $td$PeerDecl.v);
    }

    /**
     * With no override, the iteration cap is 16.
     */
    public static long $DurableAgentConfig_$r$DurableAgentConfig$r$maxIter(Strand $strand) {
        return 16L;
    }

    /**
     * Event waits have no timeout by default: the field starts as nil, while maxEventWaits below
     * defaults to 50.
     */
    public static Object $DurableAgentConfig_$r$DurableAgentConfig$r$eventTimeout(Strand $strand) {
        return null;
    }

    public static long $DurableAgentConfig_$r$DurableAgentConfig$r$maxEventWaits(Strand $strand) {
        // With no override, up to 50 event waits. DurableAgentRunSpec has its own copy of this
        // default at 412, and the two are not linked.
        return 50L;
    }

    public static TypedescValue $HumanTaskDefinition_$r$HumanTaskDefinition$r$taskInputType(Strand $strand) {
        // Returns the shared global typedesc rather than a newly built one.
        return $td$JsonObject.v;
    }

    public static TypedescValue $HumanTaskDefinition_$r$HumanTaskDefinition$r$resultType(Strand $strand) {
        // The result type defaults to anydata, so any anydata value is accepted unless a narrower
        // typedesc is given.
        return new TypedescValueImpl(PredefinedTypes.TYPE_ANYDATA);
    }

    public static Object $r$HumanTaskDefinition$r$description(Strand $strand) {
        // HumanTaskDefinition takes its description default from the ReviewTaskDefinition function
        // through a global function reference. Changing that function also changes this default.
        // The strand is passed as the only element of the argument array.
        return $r$ReviewTaskDefinition$r$description.function.function.apply(new Object[] {$strand});
    }

    public static Object $r$HumanTaskDefinition$r$title(Strand $strand) {
        // Delegates in the same way as description, so the title default follows
        // ReviewTaskDefinition's title.
        return $r$ReviewTaskDefinition$r$title.function.function.apply(new Object[] {$strand});
    }

    public static Object $r$HumanTaskDefinition$r$timeout(Strand $strand) {
        // Delegates in the same way as description, so the timeout default follows
        // ReviewTaskDefinition's timeout.
        return $r$ReviewTaskDefinition$r$timeout.function.function.apply(new Object[] {$strand});
    }

    /**
     * The meta and bindings of the activity spec, and meta of the tool, human task and peer specs,
     * all default to nil; no value is created for them.
     */
    public static Object $DurableAgentActivitySpec_$r$DurableAgentActivitySpec$r$meta(Strand $strand) {
        return null;
    }

    public static Object $DurableAgentActivitySpec_$r$DurableAgentActivitySpec$r$bindings(Strand $strand) {
        return null;
    }

    public static Object $DurableAgentToolSpec_$r$DurableAgentToolSpec$r$meta(Strand $strand) {
        return null;
    }

    /**
     * The event spec's response starts as nil, as EventConfig's does.
     */
    public static Object $DurableAgentEventSpec_$r$DurableAgentEventSpec$r$response(Strand $strand) {
        return null;
    }

    public static BString $DurableAgentEventSpec_$r$DurableAgentEventSpec$r$cardinality(Strand $strand) {
        // Returns the plain constant string with no finite-type cast. The EventConfig cardinality
        // default at 130 wraps the same constant in a checked finite type instead.
        return MultiEventType.VALUE;
    }

    public static Object $DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$meta(Strand $strand) {
        return null;
    }

    public static TypedescValue $DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$resultType(Strand $strand) {
        // The human task spec result type defaults to anydata, the same as HumanTaskDefinition at
        // 339.
        return new TypedescValueImpl(PredefinedTypes.TYPE_ANYDATA);
    }

    /**
     * HumanTaskDefinition defaults taskInputType to the shared JsonObject typedesc, but the human
     * task spec leaves it nil.
     */
    public static Object $DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$taskInputType(Strand $strand) {
        return null;
    }

    public static Object $DurableAgentPeerSpec_$r$DurableAgentPeerSpec$r$meta(Strand $strand) {
        return null;
    }

    /**
     * The run spec's eventTimeout starts as nil, matching DurableAgentConfig's eventTimeout.
     */
    public static Object $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$eventTimeout(Strand $strand) {
        return null;
    }

    public static long $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$maxEventWaits(Strand $strand) {
        return 50L;
    }

    /**
     * Like DurableAgentConfig's resultType, the run spec's resultType has no default typedesc and
     * is nil.
     */
    public static Object $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$resultType(Strand $strand) {
        return null;
    }

    public static ArrayValue $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$activities(Strand $strand) {
        // Each RunSpec list default is an empty array typed by its spec's array type, with the
        // matching element typedesc attached.
        return new ArrayValueImpl(DurableAgentActivitySpecArrayTypes.arrayType, new ListInitialValueEntry[] {}, $td$DurableAgentActivitySpec.v);
    }

    /**
     * Same shape as the activities default: a new empty array of the tool spec array type with the
     * tool spec typedesc attached, so no two run specs share a tools list.
     */
    public static ArrayValue $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$tools(Strand $strand) {
        return new ArrayValueImpl(DurableAgentToolSpecArrayTypes.arrayType, new ListInitialValueEntry[] {}, $td$DurableAgentToolSpec.v);
    }

    public static ArrayValue $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$events(Strand $strand) {
        return new ArrayValueImpl(DurableAgentEventSpecArrayTypes.arrayType, new ListInitialValueEntry[] {}, $td$DurableAgentEventSpec.v);
    }

    public static ArrayValue $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$humanTasks(Strand $strand) {
        return new ArrayValueImpl(DurableAgentHumanTaskSpecArrayTypes.arrayType, new ListInitialValueEntry[] {}, $td$DurableAgentHumanTaskSpec.v);
    }

    /**
     * This peers list differs from DurableAgentConfig's peers in element type: it holds
     * DurableAgentPeerSpec values and carries that spec's typedesc, not PeerDecl's.
     */
    public static ArrayValue $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$peers(Strand $strand) {
        return new ArrayValueImpl(DurableAgentPeerSpecArrayTypes.arrayType, new ListInitialValueEntry[] {}, $td$DurableAgentPeerSpec.v);
    }

    public static long $ActivityRetryPolicy_$r$ActivityRetryPolicy$r$initialIntervalInSeconds(Strand $strand) {
        // The first retry interval defaults to 1 second, with a backoff coefficient of 2.0 at 463.
        return 1L;
    }

    /**
     * A fresh DecimalValue parsed from the string, so the coefficient is exactly 2.0 and each
     * record gets its own instance.
     */
    public static DecimalValue $ActivityRetryPolicy_$r$ActivityRetryPolicy$r$backoffCoefficient(Strand $strand) {
        return new DecimalValue("2.0");
    }

    public static long $ActivityRetryPolicy_$r$ActivityRetryPolicy$r$maximumAttempts(Strand $strand) {
        // Maximum attempts defaults to 1.
        return 1L;
    }

    /**
     * A rejected human task carries neither details nor the rejecting party unless they are set;
     * both start as nil.
     */
    public static Object $HumanTaskRejectedDetail_$r$HumanTaskRejectedDetail$r$details(Strand $strand) {
        return null;
    }

    public static Object $HumanTaskRejectedDetail_$r$HumanTaskRejectedDetail$r$rejectedBy(Strand $strand) {
        return null;
    }

    /**
     * The completion's completedBy, completedAt and identitySource start as nil; only completedAs
     * has a non-nil default, the AudienceKey constant.
     */
    public static Object $HumanTaskCompletion_$r$HumanTaskCompletion$r$completedBy(Strand $strand) {
        return null;
    }

    public static Object $HumanTaskCompletion_$r$HumanTaskCompletion$r$completedAt(Strand $strand) {
        return null;
    }

    public static Object $HumanTaskCompletion_$r$HumanTaskCompletion$r$identitySource(Strand $strand) {
        return null;
    }

    public static Object $HumanTaskCompletion_$r$HumanTaskCompletion$r$completedAs(Strand $strand) {
        BString $tmp$writeVar2Val0 = AudienceKey.VALUE;	
        Set $tmp$writeVar2Val1 = new LinkedHashSet();
        $tmp$writeVar2Val1.add(AudienceKey.VALUE);
        // This uses the same type name and label as the completedAs default in
        // ReviewDecisionRecord at 549. Both build their own finite type instance on each call
        // rather than sharing one.
        return TypeChecker.checkCast($tmp$writeVar2Val0, 
            new BFiniteType("$anonType$AUDIENCE$_0", "AUDIENCE", $tmp$writeVar2Val1, 6));
    }

    /**
     * ReviewRejectedDetail leaves feedback and rejectedBy nil by default.
     */
    public static Object $ReviewRejectedDetail_$r$ReviewRejectedDetail$r$feedback(Strand $strand) {
        return null;
    }

    public static Object $ReviewRejectedDetail_$r$ReviewRejectedDetail$r$rejectedBy(Strand $strand) {
        return null;
    }

    /**
     * As with HumanTaskCompletion, who decided and when start as nil, while completedAs gets the
     * AudienceKey constant.
     */
    public static Object $ReviewDecisionRecord_$r$ReviewDecisionRecord$r$feedback(Strand $strand) {
        return null;
    }

    public static Object $ReviewDecisionRecord_$r$ReviewDecisionRecord$r$decidedBy(Strand $strand) {
        return null;
    }

    public static Object $ReviewDecisionRecord_$r$ReviewDecisionRecord$r$decidedAt(Strand $strand) {
        return null;
    }

    /**
     * Either returns AudienceKey.VALUE or throws from the cast; the value and the set's only
     * member read the same constant, so a change to AudienceKey keeps them equal.
     */
    public static Object $ReviewDecisionRecord_$r$ReviewDecisionRecord$r$completedAs(Strand $strand) {
        BString $tmp$writeVar2Val0 = AudienceKey.VALUE;	
        Set $tmp$writeVar2Val1 = new LinkedHashSet();
        $tmp$writeVar2Val1.add(AudienceKey.VALUE);
        return TypeChecker.checkCast($tmp$writeVar2Val0, 
            new BFiniteType("$anonType$AUDIENCE$_0", "AUDIENCE", $tmp$writeVar2Val1, 6));
    }

    /**
     * CallActivityOptions, like ActivityDecl, carries no approval or retry policy by default; both
     * fields start as nil.
     */
    public static Object $CallActivityOptions_$r$CallActivityOptions$r$approvalPolicy(Strand $strand) {
        return null;
    }

    public static Object $CallActivityOptions_$r$CallActivityOptions$r$retryPolicy(Strand $strand) {
        return null;
    }
}
