/*
 * Holds one record value as a string-keyed map that keeps six named entries (trigger,
 * taskWorkflowId, rejectedBy, taskName, feedback, activityName) in Java fields and stores any
 * other key in the inherited MapValueImpl. Every map operation casts the key to BString, switches
 * on its string form, and falls through to the superclass only for names outside the six.
 * Enumeration returns the fields first in a fixed order (taskName, taskWorkflowId, activityName,
 * trigger, feedback, rejectedBy), then the inherited entries. The declared entries always count
 * toward size and can be neither removed nor cleared.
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

/**
 * Runtime value class for the ReviewRejectedDetail record.
 */
@SuppressWarnings("unchecked")
public final class $ReviewRejectedDetail<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {


    /**
     * Four fields are BString and cast on write. rejectedBy and feedback are Object and accept any
     * value, including null.
     */
    BString trigger;
    BString taskWorkflowId;
    Object rejectedBy;
    BString taskName;
    Object feedback;
    BString activityName;

    @Override
    public V get(Object key) {

        // A key of any other type throws ClassCastException here.
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String fieldName, Object key) {

        // Declared names answer from their fields, giving null for an unset field instead of
        // consulting the inherited map.
        switch (fieldName) {
            case "trigger":
                return this.trigger;
            case "taskWorkflowId":
                return this.taskWorkflowId;
            case "taskName":
                return this.taskName;
            case "feedback":
                return this.feedback;
            case "rejectedBy":
                return this.rejectedBy;
            case "activityName":
                return this.activityName;
            default:
                return super.get(key);
        }
    }

    @Override
    public BString getStringValue(BString key) {

        // Only the four BString-typed fields are read directly here.
        switch (key.getValue()) {
            case "trigger":
                return this.trigger;
            case "taskWorkflowId":
                return this.taskWorkflowId;
            case "taskName":
                return this.taskName;
            case "activityName":
                return this.activityName;
            default:
                // feedback and rejectedBy come through get with a cast, which throws
                // ClassCastException if they hold a non-BString value.
                return (BString) get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        // The cast to BString exposes the key's string form for the name-based switch below.
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            // Like Map.put, each case returns the previous value. A non-BString value for trigger,
            // taskWorkflowId, taskName or activityName fails on the cast and leaves the field as
            // it was.
            case "trigger":
                BString triggerOldValue = this.trigger;
                trigger = (BString) value;
                return triggerOldValue;
            case "taskWorkflowId":
                BString taskWorkflowIdOldValue = this.taskWorkflowId;
                this.taskWorkflowId = (BString) value;
                return taskWorkflowIdOldValue;
            case "taskName":
                BString taskNameOldValue = this.taskName;
                this.taskName = (BString) value;
                return taskNameOldValue;
            case "feedback":
                Object feedbackOldValue = this.feedback;
                this.feedback = value;
                return feedbackOldValue;
            case "rejectedBy":
                Object rejectedByOldValue = this.rejectedBy;
                this.rejectedBy = value;
                return rejectedByOldValue;
            case "activityName":
                BString activityNameOldValue = this.activityName;
                this.activityName = (BString) value;
                return activityNameOldValue;
            default:
                break;
        }
        // Only unknown names are written to the inherited map.
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Insertion order keeps the six fields ahead of the inherited entries.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {

        // Each SimpleEntry is a snapshot of the field's current value, so changing the entry does
        // not change the record.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("taskName"), this.taskName));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("taskWorkflowId"), this.taskWorkflowId));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("activityName"), this.activityName));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("trigger"), this.trigger));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("feedback"), this.feedback));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("rejectedBy"), this.rejectedBy));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {

        // A declared name is reported present regardless of its value, consistent with size always
        // including all six.
        switch (fieldName) {
            case "trigger":
                return true;
            case "taskWorkflowId":
                return true;
            case "rejectedBy":
                return true;
            case "taskName":
                return true;
            case "feedback":
                return true;
            case "activityName":
                return true;
        }
        // Other names are checked against the inherited map.
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        // Positions in this list follow the same field order as addEntry and getKeys.
        values((Collection) values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        ((List) values).add(this.taskName);
        ((List) values).add(this.taskWorkflowId);
        ((List) values).add(this.activityName);
        ((List) values).add(this.trigger);
        ((List) values).add(this.feedback);
        ((List) values).add(this.rejectedBy);
    }

    @Override
    public int size() {
        int size = super.size();
        // For example, an empty inherited map gives 0 + 6 = 6, and each extra key adds one.
        size += 6;
        return size;
    }

    @Override
    public void clear() {
        // Clearing is always refused because the declared entries cannot go away.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check happens before the name switch, so a frozen value is checked the same
        // way for declared and extra keys.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        // Removing any declared entry throws, whatever its current value.
        switch (fieldName) {
            case "trigger":
                throw new UnsupportedOperationException();
            case "taskWorkflowId":
                throw new UnsupportedOperationException();
            case "rejectedBy":
                throw new UnsupportedOperationException();
            case "taskName":
                throw new UnsupportedOperationException();
            case "feedback":
                throw new UnsupportedOperationException();
            case "activityName":
                throw new UnsupportedOperationException();
        }
        // Extra keys are removed from the inherited map, and the old value is returned.
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet<K>();
        // The six declared names are added first, then the inherited keys in their own order.
        getKeys((LinkedHashSet) keys);
        keys.addAll(super.keySet());
        // Because the target array is BString[], an inherited key of another type causes
        // ArrayStoreException.
        return (K[]) keys.toArray(new BString[keys.size()]);

    }

    /**
     * The order here must stay the same as in addEntry and values so that keys, entries and values
     * correspond.
     */
    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("taskName"));
        keys.add(StringUtils.fromString("taskWorkflowId"));
        keys.add(StringUtils.fromString("activityName"));
        keys.add(StringUtils.fromString("trigger"));
        keys.add(StringUtils.fromString("feedback"));
        keys.add(StringUtils.fromString("rejectedBy"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        // Initial values go through the inherited handling unchanged.
        super.populateInitialValues(initialValues);
    }

    /**
     * The constructors only forward the type to MapValueImpl. All six fields remain null until
     * putValue assigns them.
     */
    public $ReviewRejectedDetail(TypedescValue type) {
        super(type);
    }

    public $ReviewRejectedDetail(Type type) {
        super(type);
    }
}
