/*
 * Stores a map value with six string keys, trigger, taskWorkflowId, taskName, timedOutAfter,
 * timedOutAt and activityName, in BString fields, and passes any other key to the inherited map.
 * Every accessor switches on the key's string and reaches super only for keys outside those six.
 * All six always count as present, even while null, and none can be removed. As a result, size,
 * containsKey and every iteration view always include them.
 */
package ballerina.workflow._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class $ReviewTimeoutDetail<K, V> extends MapValueImpl<K,V> implements MapValue<K,V> {

    public V get(Object key) {
        return (V) this.get(((BString) key).getValue(), key);
    }

    public Object get(String key, Object tempKey) {
        switch(key) {
            case "trigger":
                return this.trigger;
            case "taskWorkflowId":
                return this.taskWorkflowId;
            case "taskName":
                return this.taskName;
            case "timedOutAfter":
                return this.timedOutAfter;
            case "timedOutAt":
                return this.timedOutAt;
            case "activityName":
                return this.activityName;
            default:
                return super.get(tempKey);
        }
    }

    /**
     * Returns a declared field directly. Any other key goes through get and is cast, so an
     * undeclared key holding a non-string value throws ClassCastException here.
     */
    public BString getStringValue(BString key) {
        switch(key.getValue()) {
            case "trigger":
                return this.trigger;
            case "taskWorkflowId":
                return this.taskWorkflowId;
            case "taskName":
                return this.taskName;
            case "timedOutAfter":
                return this.timedOutAfter;
            case "timedOutAt":
                return this.timedOutAt;
            case "activityName":
                return this.activityName;
            default:
                return (BString) this.get(key);
        }
    }

    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Each case returns the old value. The BString cast runs before the assignment, so a
     * non-string value throws and leaves the field as it was. A put of null is accepted, and the
     * key still counts as present.
     */
    protected Object putValue(String key, Object tempKey, Object value) {
        switch(key) {
            case "trigger":
                BString old = this.trigger;
                this.trigger = (BString) value;
                return old;
            case "taskWorkflowId":
                old = this.taskWorkflowId;
                this.taskWorkflowId = (BString) value;
                return old;
            case "taskName":
                old = this.taskName;
                this.taskName = (BString) value;
                return old;
            case "timedOutAfter":
                old = this.timedOutAfter;
                this.timedOutAfter = (BString) value;
                return old;
            case "timedOutAt":
                old = this.timedOutAt;
                this.timedOutAt = (BString) value;
                return old;
            case "activityName":
                old = this.activityName;
                this.activityName = (BString) value;
                return old;
            default:
                return super.putValue((K) tempKey, (V) value);
        }
    }

    public Set<Map.Entry<K,V>> entrySet() {
        // A fresh set is built on each call, so changing a returned entry never reaches the
        // fields.
        LinkedHashSet set = new LinkedHashSet<>();
        this.addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }

    private void addEntry(LinkedHashSet set) {
        // Iteration follows this order, not the switch order: taskName, taskWorkflowId,
        // activityName, trigger, timedOutAfter, timedOutAt. values and getKeys use the same
        // sequence for the six fields.
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("taskName"), this.taskName));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("taskWorkflowId"), this.taskWorkflowId));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("activityName"), this.activityName));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("trigger"), this.trigger));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("timedOutAfter"), this.timedOutAfter));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("timedOutAt"), this.timedOutAt));
    }

    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String key, Object tempKey) {
        switch(key) {
            case "trigger":
                // True for the six declared names whatever the field holds, so a null timedOutAt
                // still counts as contained.
                return true;
            case "taskWorkflowId":
                return true;
            case "taskName":
                return true;
            case "timedOutAfter":
                return true;
            case "timedOutAt":
                return true;
            case "activityName":
                return true;
            default:
                return super.containsKey(tempKey);
        }
    }

    public Collection<V> values() {
        List list = new ArrayList<>();
        this.values(list);
        list.addAll(super.values());
        return list;
    }

    private void values(Collection collection) {
        ((List)collection).add(this.taskName);
        ((List)collection).add(this.taskWorkflowId);
        ((List)collection).add(this.activityName);
        ((List)collection).add(this.trigger);
        ((List)collection).add(this.timedOutAfter);
        ((List)collection).add(this.timedOutAt);
    }

    public int size() {
        int count = super.size();
        // The six declared fields are always counted. A fresh instance reports 6, and two
        // undeclared keys make 2 + 6 = 8.
        count += 6;
        return count;
    }

    public void clear() {
        // Throws on every call, since none of the six fields can be dropped.
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // validateFreezeStatus runs before dispatch, for declared and undeclared keys alike.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    protected Object remove(String key, Object tempKey) {
        switch(key) {
            case "trigger":
                // Each declared name throws instead of clearing its field; only undeclared keys
                // reach super.remove.
                throw new UnsupportedOperationException();
            case "taskWorkflowId":
                throw new UnsupportedOperationException();
            case "taskName":
                throw new UnsupportedOperationException();
            case "timedOutAfter":
                throw new UnsupportedOperationException();
            case "timedOutAt":
                throw new UnsupportedOperationException();
            case "activityName":
                throw new UnsupportedOperationException();
            default:
                return super.remove(tempKey);
        }
    }

    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet<>();
        this.getKeys(set);
        set.addAll(super.keySet());
        // toArray into a BString[] needs every inherited key to be a BString, or it throws
        // ArrayStoreException.
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(LinkedHashSet set) {
        set.add(StringUtils.fromString("taskName"));
        set.add(StringUtils.fromString("taskWorkflowId"));
        set.add(StringUtils.fromString("activityName"));
        set.add(StringUtils.fromString("trigger"));
        set.add(StringUtils.fromString("timedOutAfter"));
        set.add(StringUtils.fromString("timedOutAt"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialEntries) {
        super.populateInitialValues(initialEntries);
    }

    /**
     * Both constructors only forward the type. The six fields start null but still count as
     * present.
     */
    public $ReviewTimeoutDetail(TypedescValue type) {
        super(type);
    }

    public $ReviewTimeoutDetail(Type type) {
        super(type);
    }

    BString taskName;
    BString taskWorkflowId;
    BString activityName;
    BString trigger;
    BString timedOutAfter;
    BString timedOutAt;
}
