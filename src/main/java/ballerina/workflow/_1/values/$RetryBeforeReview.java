/*
 * Holds a Ballerina record as a map with thirteen fixed fields kept in Java fields. Seven are
 * always present: maxRetries, retryDelay, retryBackoff, userRoles, title, description and timeout.
 * Six are optional, and each is paired with a boolean presence flag. A write sets the flag and
 * removal clears it, and get, containsKey, entrySet, values, getKeys and size all consult the
 * flags, so an unset optional field looks absent rather than null. Incoming values are converted
 * on write: maxRetries through TypeChecker.anyToInt, the three delay fields through anyToDecimal,
 * and the rest stored as given. Keys outside the thirteen go to the inherited MapValueImpl, and
 * every listing puts the fixed fields first, in declaration order.
 */
package ballerina.workflow._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.DecimalValue;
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

public final class $RetryBeforeReview<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        // Unwraps the BString key for the switch and keeps the original object for the parent
        // lookup. A non-BString key throws ClassCastException.
        return (V) this.get(((BString) key).getValue(), key);
    }

    /**
     * Required fields return their current value even before any write, so maxRetries reads as 0
     * and the others read as null.
     */
    public Object get(String fieldName, Object key) {
        Object value;
        switch (fieldName) {
            case "maxRetries":
                value = this.maxRetries;
                break;
            case "retryDelay":
                value = this.retryDelay;
                break;
            case "retryBackoff":
                value = this.retryBackoff;
                break;
            case "maxRetryDelay":
                // An absent optional field returns null here without consulting the parent map,
                // the same answer a never-set key would get.
                if (!this.maxRetryDelayPresent) {
                    return null;
                }
                value = this.maxRetryDelay;
                break;
            case "userRoles":
                value = this.userRoles;
                break;
            case "users":
                if (!this.usersPresent) {
                    return null;
                }
                value = this.users;
                break;
            case "excludedUsers":
                if (!this.excludedUsersPresent) {
                    return null;
                }
                value = this.excludedUsers;
                break;
            case "excludedRoles":
                if (!this.excludedRolesPresent) {
                    return null;
                }
                value = this.excludedRoles;
                break;
            case "administratorRoles":
                if (!this.administratorRolesPresent) {
                    return null;
                }
                value = this.administratorRoles;
                break;
            case "administratorUsers":
                if (!this.administratorUsersPresent) {
                    return null;
                }
                value = this.administratorUsers;
                break;
            case "title":
                value = this.title;
                break;
            case "description":
                value = this.description;
                break;
            case "timeout":
                value = this.timeout;
                break;
            default:
                return super.get(key);
        }
        return value;
    }

    /**
     * maxRetries is boxed from the primitive field. Any other key must hold a Long, or the cast
     * throws ClassCastException.
     */
    public Long getIntValue(BString key) {
        switch (key.getValue()) {
            case "maxRetries": {
                return this.maxRetries;
            }
            default: {
                return (Long) this.get(key);
            }
        }
    }

    /**
     * For keys other than maxRetries, the stored value is converted with TypeChecker.anyToInt
     * instead of being cast to Long as getIntValue does.
     */
    public long getUnboxedIntValue(BString key) {
        switch (key.getValue()) {
            case "maxRetries": {
                return this.maxRetries;
            }
            default: {
                return TypeChecker.anyToInt(this.get(key));
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous member. For maxRetries that is a boxed Long, which is 0 on the first
     * write; for the other fields it is null until they are first set.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        Object oldMember;
        switch (fieldName) {
            case "maxRetries":
                oldMember = this.maxRetries;
                // anyToInt yields a long; the Long cast boxes it, and the assignment unboxes it
                // back into the primitive field.
                this.maxRetries = (Long) TypeChecker.anyToInt(value);
                return oldMember;
            case "retryDelay":
                oldMember = this.retryDelay;
                this.retryDelay = TypeChecker.anyToDecimal(value);
                return oldMember;
            case "retryBackoff":
                oldMember = this.retryBackoff;
                this.retryBackoff = TypeChecker.anyToDecimal(value);
                return oldMember;
            case "maxRetryDelay":
                oldMember = this.maxRetryDelay;
                this.maxRetryDelay = TypeChecker.anyToDecimal(value);
                this.maxRetryDelayPresent = true;
                return oldMember;
            case "userRoles":
                oldMember = this.userRoles;
                this.userRoles = value;
                return oldMember;
            case "users":
                oldMember = this.users;
                this.users = value;
                // The flag is set even when value is null. An explicit null therefore counts as
                // present and appears in the listings, unlike a field that was never set.
                this.usersPresent = true;
                return oldMember;
            case "excludedUsers":
                oldMember = this.excludedUsers;
                this.excludedUsers = value;
                this.excludedUsersPresent = true;
                return oldMember;
            case "excludedRoles":
                oldMember = this.excludedRoles;
                this.excludedRoles = value;
                this.excludedRolesPresent = true;
                return oldMember;
            case "administratorRoles":
                oldMember = this.administratorRoles;
                this.administratorRoles = value;
                this.administratorRolesPresent = true;
                return oldMember;
            case "administratorUsers":
                oldMember = this.administratorUsers;
                this.administratorUsers = value;
                this.administratorUsersPresent = true;
                return oldMember;
            case "title":
                oldMember = this.title;
                this.title = value;
                return oldMember;
            case "description":
                oldMember = this.description;
                this.description = value;
                return oldMember;
            case "timeout":
                oldMember = this.timeout;
                this.timeout = value;
                return oldMember;
            default:
                return super.putValue(key, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entries = new LinkedHashSet<Map.Entry<K, V>>();
        addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entries) {
        // The primitive long is boxed through Object before the cast to V.
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) (StringUtils.fromString("maxRetries")), (V) ((Object) this.maxRetries)));
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) (StringUtils.fromString("retryDelay")), (V) this.retryDelay));
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) (StringUtils.fromString("retryBackoff")), (V) this.retryBackoff));
        // Optional entries are skipped while their flag is false, which keeps this list in step
        // with size and getKeys.
        if (this.maxRetryDelayPresent) {
            entries.add(new AbstractMap.SimpleEntry<K, V>((K) (StringUtils.fromString("maxRetryDelay")), (V) this.maxRetryDelay));
        }
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) (StringUtils.fromString("userRoles")), (V) this.userRoles));
        if (this.usersPresent) {
            entries.add(new AbstractMap.SimpleEntry<K, V>((K) (StringUtils.fromString("users")), (V) this.users));
        }
        if (this.excludedUsersPresent) {
            entries.add(new AbstractMap.SimpleEntry<K, V>((K) (StringUtils.fromString("excludedUsers")), (V) this.excludedUsers));
        }
        if (this.excludedRolesPresent) {
            entries.add(new AbstractMap.SimpleEntry<K, V>((K) (StringUtils.fromString("excludedRoles")), (V) this.excludedRoles));
        }
        if (this.administratorRolesPresent) {
            entries.add(new AbstractMap.SimpleEntry<K, V>((K) (StringUtils.fromString("administratorRoles")), (V) this.administratorRoles));
        }
        if (this.administratorUsersPresent) {
            entries.add(new AbstractMap.SimpleEntry<K, V>((K) (StringUtils.fromString("administratorUsers")), (V) this.administratorUsers));
        }
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) (StringUtils.fromString("title")), (V) this.title));
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) (StringUtils.fromString("description")), (V) this.description));
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) (StringUtils.fromString("timeout")), (V) this.timeout));
    }

    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    /**
     * Required names answer true even before a write. Optional names report their flag and never
     * fall back to the parent map.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "maxRetries":
                return true;
            case "retryDelay":
                return true;
            case "retryBackoff":
                return true;
            case "maxRetryDelay":
                return this.maxRetryDelayPresent;
            case "userRoles":
                return true;
            case "users":
                return this.usersPresent;
            case "excludedUsers":
                return this.excludedUsersPresent;
            case "excludedRoles":
                return this.excludedRolesPresent;
            case "administratorRoles":
                return this.administratorRolesPresent;
            case "administratorUsers":
                return this.administratorUsersPresent;
            case "title":
                return true;
            case "description":
                return true;
            case "timeout":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    /**
     * Values come in the same order as entrySet, so the i-th value lines up with the i-th entry.
     */
    public Collection<V> values() {
        List<V> values = new ArrayList<V>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection<V> collection) {
        ((List<V>) collection).add((V) ((Object) this.maxRetries));
        ((List<V>) collection).add((V) this.retryDelay);
        ((List<V>) collection).add((V) this.retryBackoff);
        if (this.maxRetryDelayPresent) {
            ((List<V>) collection).add((V) this.maxRetryDelay);
        }
        ((List<V>) collection).add((V) this.userRoles);
        if (this.usersPresent) {
            ((List<V>) collection).add((V) this.users);
        }
        if (this.excludedUsersPresent) {
            ((List<V>) collection).add((V) this.excludedUsers);
        }
        if (this.excludedRolesPresent) {
            ((List<V>) collection).add((V) this.excludedRoles);
        }
        if (this.administratorRolesPresent) {
            ((List<V>) collection).add((V) this.administratorRoles);
        }
        if (this.administratorUsersPresent) {
            ((List<V>) collection).add((V) this.administratorUsers);
        }
        ((List<V>) collection).add((V) this.title);
        ((List<V>) collection).add((V) this.description);
        ((List<V>) collection).add((V) this.timeout);
    }

    /**
     * The seven required fields always count, and each optional one counts only while its flag is
     * set. Example: with users and maxRetryDelay present and two extra parent keys, the size is 2
     * + 1 + 1 + 7 = 11.
     */
    public int size() {
        int size = super.size();
        if (this.maxRetryDelayPresent) {
            size += 1;
        }
        if (this.usersPresent) {
            size += 1;
        }
        if (this.excludedUsersPresent) {
            size += 1;
        }
        if (this.excludedRolesPresent) {
            size += 1;
        }
        if (this.administratorRolesPresent) {
            size += 1;
        }
        if (this.administratorUsersPresent) {
            size += 1;
        }
        size += 7;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the switch, so a frozen map fails for every key. That
        // includes keys that would otherwise throw UnsupportedOperationException or simply return
        // null.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    /**
     * Required fields throw. An optional field is cleared by dropping its flag and nulling the
     * field, and the call returns what was held. Removing an optional field that was never set, or
     * was already removed, returns null.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "maxRetries":
                throw new UnsupportedOperationException();
            case "retryDelay":
                throw new UnsupportedOperationException();
            case "retryBackoff":
                throw new UnsupportedOperationException();
            case "maxRetryDelay":
                // Clearing the flag makes get return null and makes the listings skip this field
                // from here on. The oldMember declared here is reused by the later cases, which
                // share the switch scope.
                this.maxRetryDelayPresent = false;
                Object oldMember = this.maxRetryDelay;
                this.maxRetryDelay = null;
                return oldMember;
            case "userRoles":
                throw new UnsupportedOperationException();
            case "users":
                this.usersPresent = false;
                oldMember = this.users;
                this.users = null;
                return oldMember;
            case "excludedUsers":
                this.excludedUsersPresent = false;
                oldMember = this.excludedUsers;
                this.excludedUsers = null;
                return oldMember;
            case "excludedRoles":
                this.excludedRolesPresent = false;
                oldMember = this.excludedRoles;
                this.excludedRoles = null;
                return oldMember;
            case "administratorRoles":
                this.administratorRolesPresent = false;
                oldMember = this.administratorRoles;
                this.administratorRoles = null;
                return oldMember;
            case "administratorUsers":
                this.administratorUsersPresent = false;
                oldMember = this.administratorUsers;
                this.administratorUsers = null;
                return oldMember;
            case "title":
                throw new UnsupportedOperationException();
            case "description":
                throw new UnsupportedOperationException();
            case "timeout":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet<K>();
        getKeys(keys);
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    /**
     * Optional keys are added only while flagged, matching the count that size adds for them.
     */
    private void getKeys(LinkedHashSet<K> keys) {
        keys.add((K) StringUtils.fromString("maxRetries"));
        keys.add((K) StringUtils.fromString("retryDelay"));
        keys.add((K) StringUtils.fromString("retryBackoff"));
        if (this.maxRetryDelayPresent) {
            keys.add((K) StringUtils.fromString("maxRetryDelay"));
        }
        keys.add((K) StringUtils.fromString("userRoles"));
        if (this.usersPresent) {
            keys.add((K) StringUtils.fromString("users"));
        }
        if (this.excludedUsersPresent) {
            keys.add((K) StringUtils.fromString("excludedUsers"));
        }
        if (this.excludedRolesPresent) {
            keys.add((K) StringUtils.fromString("excludedRoles"));
        }
        if (this.administratorRolesPresent) {
            keys.add((K) StringUtils.fromString("administratorRoles"));
        }
        if (this.administratorUsersPresent) {
            keys.add((K) StringUtils.fromString("administratorUsers"));
        }
        keys.add((K) StringUtils.fromString("title"));
        keys.add((K) StringUtils.fromString("description"));
        keys.add((K) StringUtils.fromString("timeout"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * All presence flags start false and maxRetries starts at 0, so only the seven required fields
     * are listed until values are written.
     */
    public $RetryBeforeReview(TypedescValue type) {
        super(type);
    }

    public $RetryBeforeReview(Type type) {
        super(type);
    }

    /**
     * maxRetries is a primitive, so it can never read as null, only as 0 before its first write.
     */
    long maxRetries;

    DecimalValue retryDelay;

    DecimalValue retryBackoff;

    DecimalValue maxRetryDelay;

    /**
     * Each boolean presence flag like this one tracks the optional field declared just above it.
     * It is set by putValue and cleared by remove.
     */
    boolean maxRetryDelayPresent;

    Object userRoles;

    Object users;

    boolean usersPresent;

    Object excludedUsers;

    boolean excludedUsersPresent;

    Object excludedRoles;

    boolean excludedRolesPresent;

    Object administratorRoles;

    boolean administratorRolesPresent;

    Object administratorUsers;

    boolean administratorUsersPresent;

    Object title;

    Object description;

    Object timeout;
}
