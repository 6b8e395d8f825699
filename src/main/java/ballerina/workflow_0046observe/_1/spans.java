/*
 * Builds tracing spans for the workflow client calls. Each create method picks a span type name, a
 * span name and attribute pairs and hands them to start, which opens an OpenTelemetry span at once
 * and wraps it in a $Span object whose close ends it. The remaining static methods give the
 * defaults of the span methods' optional parameters, reached through the function values in
 * global_vars.
 */
package ballerina.workflow_0046observe._1;

import ballerina.workflow_0046observe._1.values.$Span;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.api.trace.SpanBuilder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Span factories. Each span is traced through the OpenTelemetry API, which records nothing until the program
 * installs an OpenTelemetry SDK.
 */
public class spans {

    /** error? and string?, the types of the span methods' defaultable parameters. */
    public static final BUnionType OPTIONAL_ERROR = new BUnionType("", observe.module, 1, false, 0L);
    public static final BUnionType OPTIONAL_STRING = new BUnionType("", observe.module, 1, false, 0L);
    /**
     * One object type per span type name, made on first use and reused afterwards; the concurrent
     * map lets spans start from several threads at once.
     */
    private static final Map<String, BObjectType> spanTypes = new ConcurrentHashMap<>();

    static {
        // The unions are built empty above and get their members here, when the class loads,
        // before any span method can use them.
        OPTIONAL_ERROR.setMemberTypes(new Type[]{PredefinedTypes.TYPE_ERROR, PredefinedTypes.TYPE_NULL});
        OPTIONAL_STRING.setMemberTypes(new Type[]{PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_NULL});
    }

    private spans() {
    }

    public static BObject createStartWorkflowSpan(Strand strand, BString workflowType) {
        // The span name carries the type: workflow type orderFlow gives the span "workflow.start
        // orderFlow" with attribute workflow.type=orderFlow.
        return start("StartWorkflowSpan", "workflow.start " + workflowType, "workflow.type", workflowType);
    }

    public static BObject createSendDataSpan(Strand strand, BString workflowId, BString dataName) {
        return start("SendDataSpan", "workflow.send_data " + dataName, "workflow.instance.id", workflowId,
                "workflow.data.name", dataName);
    }

    public static BObject createGetWorkflowResultSpan(Strand strand, BString workflowId) {
        return start("GetWorkflowResultSpan", "workflow.get_result", "workflow.instance.id", workflowId);
    }

    public static BObject createHumanTaskDecisionSpan(Strand strand, BString workflowId, Object decision) {
        // decision may be any value; its string form appears both in the span name and in the
        // workflow.task.decision attribute.
        return start("TaskDecisionSpan", "workflow.task_decision " + decision, "workflow.task.id", workflowId,
                "workflow.task.decision", decision);
    }

    public static BObject createStartAgentSpan(Strand strand, BString agentName) {
        return start("StartAgentSpan", "workflow.agent.start " + agentName, "workflow.agent.name", agentName);
    }

    public static BObject createSendAgentEventSpan(Strand strand, BString agentName, BString instanceId,
                                                   BString eventName) {
        return start("SendAgentEventSpan", "workflow.agent.send_event " + eventName, "workflow.agent.name",
                agentName, "workflow.instance.id", instanceId, "workflow.data.name", eventName);
    }

    private static BObject start(String spanType, String name, Object... attributes) {
        SpanBuilder builder = GlobalOpenTelemetry.getTracer("ballerina/workflow").spanBuilder(name);
        // Attributes come as key, value pairs and are read two at a time: ("workflow.instance.id",
        // id, "workflow.data.name", name) sets two attributes, each value stored as its string
        // form.
        for (int i = 0; i < attributes.length; i += 2) {
            builder.setAttribute((String) attributes[i], StringUtils.getStringValue(attributes[i + 1]));
        }
        // The span is started here and stays open until close is called on the returned object.
        return new $Span(spanTypes.computeIfAbsent(spanType, t -> new BObjectType(t, observe.module, 0L)),
                builder.startSpan());
    }

    // Default values of the span methods' parameters

    public static Object $StartWorkflowSpan_StartWorkflowSpan_close_err(Strand strand) {
        // close's err defaults to nil, so a close with no argument ends the span without an error
        // status.
        return null;
    }

    public static Object $StartAgentSpan_StartAgentSpan_close_err(Strand strand) {
        return null;
    }

    public static Object $TaskDecisionSpan_TaskDecisionSpan_close_err(Strand strand) {
        return null;
    }

    /**
     * Where the decider's identity comes from: the user id when given, else the caller roles, else nil.
     */
    public static Object $TaskDecisionSpan_TaskDecisionSpan_addDecider_identitySource(Strand strand, Object userId,
                                                                                    Object callerRoles) {
        // userId takes precedence: with userId "u1" and roles given the result is "userId"; with
        // userId nil and roles present it is "callerRoles"; with both nil it is nil.
        return userId != null ? StringUtils.fromString("userId")
                : callerRoles != null ? StringUtils.fromString("callerRoles") : null;
    }
}
