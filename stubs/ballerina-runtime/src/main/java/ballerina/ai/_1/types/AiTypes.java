// Stand-in for the Ballerina module ballerina/ai: the ai types the module refers to, built once under the global type lock.
package ballerina.ai._1.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BClientType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BRemoteMethodType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.FPValue;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

/**
 * Records are closed; message content is a string (the ai:Prompt form of content is left out).
 * ModelProvider and BaseToolKit are distinct object types, so an object passes them only when its
 * type carries the ai type id of the same name.
 */
public final class AiTypes {

    public static final Module MODULE = new Module("ballerina", "ai", "1", false);
    private static final long REQUIRED = 274877907201L;
    private static final long OPTIONAL = 274877911041L;
    private static final long DEFAULTED = 274877906945L;

    private static volatile boolean initialized = false;
    private static final Map<String, Type> TYPES = new HashMap<>();
    private static final Map<String, Type> REFS = new HashMap<>();

    private AiTypes() {
    }

    /** The named ai type itself (record, union, object or function type). */
    public static Type type(String name) {
        init();
        return TYPES.get(name);
    }

    /** The type reference ai:name. */
    public static Type ref(String name) {
        init();
        return REFS.get(name);
    }

    private static void init() {
        if (initialized) {
            return;
        }
        TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                build();
                initialized = true;
            }
        } finally {
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    private static void build() {
        Type str = PredefinedTypes.TYPE_STRING;
        Type nil = PredefinedTypes.TYPE_NULL;
        Type optStr = union(6, str, nil);
        Type jsonMap = new BMapType(PredefinedTypes.TYPE_JSON, false);
        Type anydataMap = new BMapType(PredefinedTypes.TYPE_ANYDATA, false);

        BRecordType functionCall = record("FunctionCall", 6, "name", str, REQUIRED,
                "arguments", union(6, jsonMap, nil), DEFAULTED, "id", str, OPTIONAL);
        Type[] messages = {
                record("ChatUserMessage", 6, "role", role("user"), REQUIRED, "content", str, REQUIRED,
                        "name", str, OPTIONAL),
                record("ChatSystemMessage", 6, "role", role("system"), REQUIRED, "content", str, REQUIRED,
                        "name", str, OPTIONAL),
                record("ChatAssistantMessage", 6, "role", role("assistant"), REQUIRED, "content", optStr, DEFAULTED,
                        "name", str, OPTIONAL,
                        "toolCalls", union(6, new BArrayType(functionCall, -1, false, 6), nil), DEFAULTED),
                record("ChatFunctionMessage", 6, "role", role("function"), REQUIRED, "content", optStr, DEFAULTED,
                        "name", str, REQUIRED, "id", str, OPTIONAL)};
        BUnionType chatMessage = new BUnionType("ChatMessage", MODULE, 6, false, 0L);
        chatMessage.setMemberTypes(messages);
        chatMessage.setOriginalMemberTypes(messages);
        TYPES.put("ChatMessage", chatMessage);
        BRecordType functions = record("ChatCompletionFunctions", 6, "name", str, REQUIRED,
                "description", str, REQUIRED, "parameters", jsonMap, OPTIONAL);
        record("SystemPrompt", 6, "role", str, REQUIRED, "instructions", str, REQUIRED);
        BFunctionType functionTool = new BFunctionType(MODULE, 549755813889L);
        TYPES.put("FunctionTool", functionTool);
        BRecordType toolConfig = record("ToolConfig", 0, "name", str, REQUIRED, "description", str, REQUIRED,
                "parameters", jsonMap, OPTIONAL, "caller", functionTool, REQUIRED);
        record("Document", 6, "type", str, REQUIRED, "content", PredefinedTypes.TYPE_ANYDATA, REQUIRED,
                "metadata", anydataMap, OPTIONAL);
        record("Chunk", 6, "type", str, REQUIRED, "content", PredefinedTypes.TYPE_ANYDATA, REQUIRED,
                "metadata", anydataMap, OPTIONAL);

        // chat(ChatMessage[]|ChatUserMessage messages, ChatCompletionFunctions[] tools = [], string? stop = ())
        //     returns ChatAssistantMessage|error;  generate(Prompt prompt, typedesc<anydata> td = <>) returns anydata|error
        BObjectType modelProvider = object("ModelProvider", true);
        // The prompt parameter of generate is typed any in this stub, while ai:ModelProvider
        // declares it as ai:Prompt, so no argument is checked for being a Prompt.
        modelProvider.setMethods(new BMethodType[]{
                new BRemoteMethodType("chat", MODULE, modelProvider, function("chat",
                        union(0, messages[2], PredefinedTypes.TYPE_ERROR),
                        new Parameter("messages", false, null,
                                union(6, new BArrayType(chatMessage, -1, false, 6), messages[0])),
                        new Parameter("tools", true, null, new BArrayType(functions, -1, false, 6)),
                        new Parameter("stop", true, null, optStr)), 536903695L),
                new BRemoteMethodType("generate", MODULE, modelProvider, function("generate",
                        union(0, PredefinedTypes.TYPE_ANYDATA, PredefinedTypes.TYPE_ERROR),
                        new Parameter("prompt", false, null, PredefinedTypes.TYPE_ANY),
                        new Parameter("td", true, null, new BTypedescType(PredefinedTypes.TYPE_ANYDATA))), 536903695L)});
        // getTools() returns ToolConfig[]
        BObjectType toolKit = object("BaseToolKit", false);
        toolKit.setMethods(new BMethodType[]{new BMethodType("getTools", MODULE, toolKit,
                function("getTools", new BArrayType(toolConfig, -1, false, 0)), 536870925L)});

        for (String name : List.of("ChatMessage", "ChatUserMessage", "ChatSystemMessage", "ChatAssistantMessage",
                "ChatFunctionMessage", "ChatCompletionFunctions", "SystemPrompt", "ToolConfig", "FunctionTool",
                "ModelProvider", "BaseToolKit", "Document", "Chunk")) {
            Type target = TYPES.get(name);
            int typeFlags = target == toolConfig || target == functionTool || target instanceof BObjectType ? 0 : 6;
            BTypeReferenceType ref = new BTypeReferenceType(name, MODULE, typeFlags, false);
            ref.setReferredType(target);
            REFS.put(name, ref);
        }
    }

    /** A closed record from (field name, type, flags) triples; a defaulted field defaults to nil. */
    private static BRecordType record(String name, int typeFlags, Object... spec) {
        BRecordType type = new BRecordType(name, name, MODULE, 0L, true, typeFlags);
        LinkedHashMap fields = new LinkedHashMap<>();
        LinkedHashMap defaultValues = new LinkedHashMap<>();
        for (int i = 0; i < spec.length; i += 3) {
            String field = (String) spec[i];
            Type fieldType = (Type) spec[i + 1];
            long flags = (Long) spec[i + 2];
            fields.put(field, new BField(fieldType, field, flags));
            if (flags == DEFAULTED) {
                defaultValues.put(field, new FPValue(args -> null,
                        function("$" + name + "_" + field, fieldType), null, true));
            }
        }
        type.setFields(fields);
        type.setDefaultValues(defaultValues);
        type.restFieldType = null;
        TYPES.put(name, type);
        return type;
    }

    private static BObjectType object(String name, boolean client) {
        BObjectType type = client ? new BClientType(name, MODULE, 268500993L) : new BObjectType(name, MODULE, 2049L);
        type.setFields(new LinkedHashMap<>());
        BTypeIdSet typeIds = new BTypeIdSet();
        typeIds.add(MODULE, name, true);
        type.setTypeIdSet(typeIds);
        TYPES.put(name, type);
        return type;
    }

    private static BFunctionType function(String name, Type returnType, Parameter... parameters) {
        return new BFunctionType(MODULE, parameters, null, returnType, 536870944L, name);
    }

    private static BUnionType union(int typeFlags, Type... members) {
        BUnionType type = new BUnionType("", MODULE, typeFlags, false, 0L);
        type.setMemberTypes(members);
        type.setOriginalMemberTypes(members);
        return type;
    }

    private static BFiniteType role(String value) {
        LinkedHashSet<Object> values = new LinkedHashSet<>();
        values.add(StringUtils.fromString(value));
        return new BFiniteType("", "", values, 6);
    }
}
