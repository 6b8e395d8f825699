/*
 * Keeps four string-valued keys in BString fields and sends every map operation through a switch
 * on the key text. Any other key is handled by the inherited MapValueImpl storage. Each
 * Object-keyed method casts the key to BString and calls a String-keyed overload. remove runs the
 * inherited freeze check between that cast and the switch. entrySet, values and getKeys each build
 * a new collection per call, with the four fields first in one fixed order and the inherited items
 * after. The known keys can be overwritten but never removed, so size is always the inherited
 * count plus four.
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
 * Map value with four BString fields and no presence flags, so all four keys always count as
 * present. Any other key is kept in the inherited storage.
 */
public final class $HumanTaskTimeoutDetail<K, V> extends MapValueImpl<K, V>  implements MapValue<K, V> {
    /**
     * Every field starts as null and only putValue changes it. containsKey still reports a null
     * field as present.
     */
    BString taskName;
    BString taskWorkflowId;
    BString timedOutAfter;
    BString timedOutAt;

    @Override
    public V get(Object key) {
        // The key is cast to BString, so a key of any other type throws ClassCastException.
        return (V) this.get(((BString)key).getValue(), key);
    }

    /**
     * Known names read their field directly, without checking whether it has been set. Only other
     * names fall through to the inherited lookup with the original key object.
     */
    public Object get(String keyName, Object key) {
        switch (keyName) {
            case "taskWorkflowId":
                return this.taskWorkflowId;
            case "taskName":
                return this.taskName;
            case "timedOutAfter":
                return this.timedOutAfter;
            case "timedOutAt":
                return this.timedOutAt;
        }

        return super.get(key);
    }

    /**
     * All four known keys answer from their fields with no cast. An extra key goes through get and
     * its value is cast to BString, so an extra value of another type throws ClassCastException.
     */
    @Override
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "taskWorkflowId":
                return this.taskWorkflowId;
            case "taskName":
                return this.taskName;
            case "timedOutAfter":
                return this.timedOutAfter;
            case "timedOutAt":
                return this.timedOutAt;
        }

        return (BString)this.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString)key).getValue(), key, value);
    }

    /**
     * Every known key requires BString. A value of another type fails the cast before the field
     * changes.
     */
    protected Object putValue(String keyName, Object key, Object value) {
        switch (keyName) {
            case "taskWorkflowId": {
                BString previous = this.taskWorkflowId;
                this.taskWorkflowId = ((BString)value);
                return previous;
            }

            case "taskName": {
                BString previous = this.taskName;
                this.taskName = ((BString)value);
                return previous;
            }

            case "timedOutAfter": {
                BString previous = this.timedOutAfter;
                this.timedOutAfter = ((BString)value);
                return previous;
            }

            case "timedOutAt": {
                BString previous = this.timedOutAt;
                this.timedOutAt = ((BString)value);
                return previous;
            }

        }

        // Only names outside the four known keys are stored in the inherited map, so a known key
        // is never stored in both places.
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Each call returns a new set: four SimpleEntry snapshots of the fields, then the
        // inherited entries. Changing a returned entry does not write back to the fields.
        LinkedHashSet set = new LinkedHashSet();
        this.addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }

    /**
     * The order must match values() and getKeys(), so that keys and values line up by position.
     */
    private void addEntry(LinkedHashSet set) {
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("taskName"), this.taskName));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("taskWorkflowId"), this.taskWorkflowId));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("timedOutAfter"), this.timedOutAfter));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("timedOutAt"), this.timedOutAt));
    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString)key).getValue(), key);
    }

    /**
     * All four known keys report true even when their field is null.
     */
    public boolean containsKey(String keyName, Object key) {
        switch (keyName) {
            case "taskWorkflowId":
                return true;
            case "taskName":
                return true;
            case "timedOutAfter":
                return true;
            case "timedOutAt":
                return true;
        }

        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // Builds a new list with the four field values first, nulls included, then the inherited
        // values.
        List list = new ArrayList();
        this.values(list);
        list.addAll(super.values());
        return list;
    }

    private void values(Collection collection) {
        ((List)collection).add(this.taskName);
        ((List)collection).add(this.taskWorkflowId);
        ((List)collection).add(this.timedOutAfter);
        ((List)collection).add(this.timedOutAt);
    }

    @Override
    public int size() {
        // Starts from the count of extra keys held in the inherited storage.
        int size = super.size();
        // Example: 3 extra keys give 3 + 4 = 7.
        size += 4;
        return size;
    }

    @Override
    public void clear() {
        // No known key can be removed, so clearing is refused.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        // The cast runs first, so a non-BString key throws ClassCastException before the freeze
        // check.
        String keyName = ((BString)key).getValue();
        // The freeze check runs before the switch, ahead of the known-key rejection.
        super.validateFreezeStatus();
        return (V) this.remove(keyName, key);
    }

    /**
     * Every known key throws UnsupportedOperationException. Only extra keys reach the inherited
     * removal.
     */
    protected Object remove(String keyName, Object key) {
        switch (keyName) {
            case "taskWorkflowId":
                throw new UnsupportedOperationException();
            case "taskName":
                throw new UnsupportedOperationException();
            case "timedOutAfter":
                throw new UnsupportedOperationException();
            case "timedOutAt":
                throw new UnsupportedOperationException();
        }

        // Only extra keys get here, because all four known names throw above.
        return super.remove(key);
    }

    /**
     * Returns a new BString array with taskName, taskWorkflowId, timedOutAfter and timedOutAt
     * first, then the inherited keys. Example: with extra keys a and b the array has six elements,
     * a and b last.
     */
    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet();
        this.getKeys(set);
        set.addAll(super.keySet());
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(LinkedHashSet set) {
        set.add(StringUtils.fromString("taskName"));
        set.add(StringUtils.fromString("taskWorkflowId"));
        set.add(StringUtils.fromString("timedOutAfter"));
        set.add(StringUtils.fromString("timedOutAt"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] entries) {
        super.populateInitialValues(entries);
    }

    /**
     * Both constructors only pass the type information to the inherited map and leave all four
     * fields null.
     */
    public $HumanTaskTimeoutDetail(TypedescValue typedesc) {
        super(typedesc);
    }

    public $HumanTaskTimeoutDetail(Type type) {
        super(type);
    }
}
