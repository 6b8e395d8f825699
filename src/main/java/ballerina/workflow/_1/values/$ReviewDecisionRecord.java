/*
 * Holds one record value as a string-keyed map that stores seven named entries (taskId, taskName,
 * action, feedback, decidedBy, decidedAt, completedAs) in plain Java fields and passes every other
 * key to the inherited MapValueImpl storage. Reads, writes, membership checks and removals all
 * turn the BString key into a Java string and switch on it, so the declared names never reach the
 * inherited map. Enumeration methods (entrySet, values, getKeys) emit the seven fields first, in
 * one fixed order, then the inherited entries, and size counts the seven fields whether or not
 * they were set.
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

@SuppressWarnings("unchecked")
public final class $ReviewDecisionRecord<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {


    /**
     * taskId, taskName and action are typed BString and are cast on write. The other four are
     * Object, so they take any value, including null.
     */
    Object completedAs;
    Object feedback;
    Object decidedBy;
    Object decidedAt;
    BString action;
    BString taskId;
    BString taskName;

    @Override
    public V get(Object key) {

        // Any key that is not a BString fails here with ClassCastException, before any lookup.
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String fieldName, Object key) {

        // A declared name returns its field even when it was never assigned, so callers get null
        // rather than a miss. Every other name is looked up in the inherited map.
        switch (fieldName) {
            case "action":
                return this.action;
            case "taskId":
                return this.taskId;
            case "taskName":
                return this.taskName;
            case "feedback":
                return this.feedback;
            case "decidedAt":
                return this.decidedAt;
            case "decidedBy":
                return this.decidedBy;
            case "completedAs":
                return this.completedAs;
            default:
                return super.get(key);
        }
    }

    @Override
    public BString getStringValue(BString key) {

        // The three BString-typed fields are returned without a cast.
        switch (key.getValue()) {
            case "action":
                return this.action;
            case "taskId":
                return this.taskId;
            case "taskName":
                return this.taskName;
            default:
                // Names such as feedback or decidedBy go through get and are cast, so a stored
                // value that is not a BString throws ClassCastException here.
                return (BString) get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        // Both the key and the value arrive as generics. The key is cast to BString to reach the
        // name-based switch below.
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "action":
                // Each case saves the old value, assigns the new one and returns the old one, as
                // Map.put does. For the BString fields, a value of another type throws
                // ClassCastException and the field is left unchanged.
                BString actionOldValue = this.action;
                action = (BString) value;
                return actionOldValue;
            case "taskId":
                BString taskIdOldValue = this.taskId;
                this.taskId = (BString) value;
                return taskIdOldValue;
            case "taskName":
                BString taskNameOldValue = this.taskName;
                this.taskName = (BString) value;
                return taskNameOldValue;
            case "feedback":
                Object feedbackOldValue = this.feedback;
                this.feedback = value;
                return feedbackOldValue;
            case "decidedAt":
                Object decidedAtOldValue = this.decidedAt;
                this.decidedAt = value;
                return decidedAtOldValue;
            case "decidedBy":
                Object decidedByOldValue = this.decidedBy;
                this.decidedBy = value;
                return decidedByOldValue;
            case "completedAs":
                Object completedAsOldValue = this.completedAs;
                this.completedAs = value;
                return completedAsOldValue;
            default:
                break;
        }
        // Only names outside the seven fields reach the inherited map.
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps insertion order, so the declared fields come out first, in the
        // order taskId, taskName, action, feedback, decidedBy, decidedAt, completedAs, and extra
        // keys follow.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {

        // Each entry is a fresh SimpleEntry holding the field's current value, so a setValue call
        // on it does not write back to this record.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("taskId"), this.taskId));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("taskName"), this.taskName));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("action"), this.action));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("feedback"), this.feedback));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("decidedBy"), this.decidedBy));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("decidedAt"), this.decidedAt));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("completedAs"), this.completedAs));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {

        // A declared name counts as present even if its field is null, which matches size always
        // counting all seven.
        switch (fieldName) {  
            case "action":
                return true;
            case "taskId":
                return true;
            case "taskName":
                return true;
            case "feedback":
                return true;
            case "decidedAt":
                return true;
            case "decidedBy":
                return true;
            case "completedAs":
                return true;
        }
        // Only names outside the seven fields are checked against the inherited map.
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        // values uses the same field order as entrySet and getKeys, so positions line up across
        // the three methods.
        values((Collection) values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        ((List) values).add(this.taskId);
        ((List) values).add(this.taskName);
        ((List) values).add(this.action);
        ((List) values).add(this.feedback);
        ((List) values).add(this.decidedBy);
        ((List) values).add(this.decidedAt);
        ((List) values).add(this.completedAs);
    }

    @Override
    public int size() {
        int size = super.size();
        // For example, with two extra keys in the inherited map, super.size() is 2 and this
        // returns 9.
        size += 7;
        return size;
    }

    @Override
    public void clear() {
        // Clearing would drop the declared fields, which this type never allows, so it always
        // throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The inherited freeze check runs before the name is examined, so it applies to every key,
        // declared or not.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        // The declared entries cannot be removed. Any attempt throws, even when the field is null.
        switch (fieldName) {
            case "action":
                throw new UnsupportedOperationException();
            case "taskId":
                throw new UnsupportedOperationException();
            case "taskName":
                throw new UnsupportedOperationException();
            case "feedback":
                throw new UnsupportedOperationException();
            case "decidedAt":
                throw new UnsupportedOperationException();
            case "decidedBy":
                throw new UnsupportedOperationException();
            case "completedAs":
                throw new UnsupportedOperationException();
        }
        // Only extra keys are removed from the inherited map, and the removed value is returned.
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet<K>();
        // The seven field names go in first. The inherited keys follow and keep their own order.
        getKeys((LinkedHashSet) keys);
        keys.addAll(super.keySet());
        // The array is created as BString[], so every key in the inherited map must be a BString,
        // or toArray throws ArrayStoreException.
        return (K[]) keys.toArray(new BString[keys.size()]);

    }

    /**
     * The order here must match addEntry and values so that keys, entries and values stay aligned.
     */
    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("taskId"));
        keys.add(StringUtils.fromString("taskName"));
        keys.add(StringUtils.fromString("action"));
        keys.add(StringUtils.fromString("feedback"));
        keys.add(StringUtils.fromString("decidedBy"));
        keys.add(StringUtils.fromString("decidedAt"));
        keys.add(StringUtils.fromString("completedAs"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        // Initial values are handled by the inherited logic, which applies them through the map
        // operations.
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type descriptor or type to MapValueImpl. The fields start as
     * null until putValue sets them.
     */
    public $ReviewDecisionRecord(TypedescValue type) {
        super(type);
    }

    public $ReviewDecisionRecord(Type type) {
        super(type);
    }
}
