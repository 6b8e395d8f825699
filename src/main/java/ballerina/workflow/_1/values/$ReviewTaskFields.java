/*
 * Holds a map value for the Ballerina runtime with nine named keys, each kept in its own field
 * rather than in the inherited hash table, while any other key goes to the superclass map. Four
 * keys (description, timeout, title, userRoles) always count as present. The other five each pair
 * a field with a presence flag that putValue sets and remove clears. Every read path (get,
 * containsKey, entrySet, values, getKeys, size) checks those flags, so an optional key that was
 * never put or was removed acts as absent. Enumeration lists the field-backed keys in one fixed
 * order, ahead of the superclass entries.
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
 * K and V are unchecked: every keyed method casts the key to BString, so a key of any other type
 * raises ClassCastException before any lookup.
 */
public final class $ReviewTaskFields<K, V> extends MapValueImpl<K,V> implements MapValue<K,V> {

    // Presence flags for the optional fields
    boolean excludedRolesPresent;
    boolean excludedUsersPresent;
    boolean administratorRolesPresent;
    boolean administratorUsersPresent;
    boolean usersPresent;

    /**
     * Unwraps the BString to its Java string for the switch, and passes the original key along for
     * the fallback path.
     */
    public V get(Object key) {
        return (V) this.get(((BString) key).getValue(), key);
    }

    /**
     * tempKey is the caller's original key object, kept so the default branch can hand it
     * unchanged to the superclass map.
     */
    public Object get(String key, Object tempKey) {
        switch(key) {
            case "description":
                return this.description;
            case "timeout":
                return this.timeout;
            case "title":
                return this.title;
            case "users":
                // An absent optional key returns null, the same result as a present key mapped to
                // null; only containsKey tells the two apart.
                if (!this.usersPresent) {
                    return null;
                }
                return this.users;
            case "userRoles":
                return this.userRoles;
            case "excludedRoles":
                if (!this.excludedRolesPresent) {
                    return null;
                }
                return this.excludedRoles;
            case "excludedUsers":
                if (!this.excludedUsersPresent) {
                    return null;
                }
                return this.excludedUsers;
            case "administratorRoles":
                if (!this.administratorRolesPresent) {
                    return null;
                }
                return this.administratorRoles;
            case "administratorUsers":
                if (!this.administratorUsersPresent) {
                    return null;
                }
                return this.administratorUsers;
            default:
                return super.get(tempKey);
        }
    }

    /**
     * Same unwrap-and-delegate pattern as get, so every write of a named key lands in its field
     * and never in the superclass table.
     */
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the field's previous value, which is null for an optional key that was absent.
     */
    protected Object putValue(String key, Object tempKey, Object value) {
        switch(key) {
            case "description":
                Object old = this.description;
                this.description = value;
                return old;
            case "timeout":
                old = this.timeout;
                this.timeout = value;
                return old;
            case "title":
                old = this.title;
                this.title = value;
                return old;
            case "users":
                old = this.users;
                this.users = value;
                // The flag is set even when value is null, so a put of null still makes the key
                // present for containsKey, size and enumeration.
                this.usersPresent = true;
                return old;
            case "userRoles":
                old = this.userRoles;
                this.userRoles = value;
                return old;
            case "excludedRoles":
                old = this.excludedRoles;
                this.excludedRoles = value;
                this.excludedRolesPresent = true;
                return old;
            case "excludedUsers":
                old = this.excludedUsers;
                this.excludedUsers = value;
                this.excludedUsersPresent = true;
                return old;
            case "administratorRoles":
                old = this.administratorRoles;
                this.administratorRoles = value;
                this.administratorRolesPresent = true;
                return old;
            case "administratorUsers":
                old = this.administratorUsers;
                this.administratorUsers = value;
                this.administratorUsersPresent = true;
                return old;
            default:
                // Keys outside the nine named ones are stored as ordinary map entries under their
                // original BString key.
                return super.putValue((K) tempKey, (V) value);
        }
    }

    /**
     * Builds a new LinkedHashSet on each call, so the returned set and its SimpleEntry objects are
     * snapshots, and editing them does not write back to this map.
     */
    public Set<Map.Entry<K,V>> entrySet() {
        LinkedHashSet set = new LinkedHashSet<>();
        this.addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }

    private void addEntry(LinkedHashSet set) {
        // The order is userRoles, then the present optionals (users, excludedUsers, excludedRoles,
        // administratorRoles, administratorUsers), then title, description and timeout; values and
        // getKeys use this same order so the three stay aligned.
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("userRoles"), this.userRoles));
        if (this.usersPresent) {
            set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("users"), this.users));
        }
        if (this.excludedUsersPresent) {
            set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("excludedUsers"), this.excludedUsers));
        }
        if (this.excludedRolesPresent) {
            set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("excludedRoles"), this.excludedRoles));
        }
        if (this.administratorRolesPresent) {
            set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("administratorRoles"), this.administratorRoles));
        }
        if (this.administratorUsersPresent) {
            set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("administratorUsers"), this.administratorUsers));
        }
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("title"), this.title));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("description"), this.description));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("timeout"), this.timeout));
    }

    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    /**
     * The four required keys answer true without reading their fields, even if a field still holds
     * null.
     */
    public boolean containsKey(String key, Object tempKey) {
        switch(key) {
            case "description":
                return true;
            case "timeout":
                return true;
            case "title":
                return true;
            case "users":
                return this.usersPresent;
            case "userRoles":
                return true;
            case "excludedRoles":
                return this.excludedRolesPresent;
            case "excludedUsers":
                return this.excludedUsersPresent;
            case "administratorRoles":
                return this.administratorRolesPresent;
            case "administratorUsers":
                return this.administratorUsersPresent;
            default:
                return super.containsKey(tempKey);
        }
    }

    /**
     * Returns a fresh ArrayList in the same order as entrySet, followed by the superclass values.
     */
    public Collection<V> values() {
        List list = new ArrayList<>();
        this.values(list);
        list.addAll(super.values());
        return list;
    }

    private void values(Collection collection) {
        ((List)collection).add(this.userRoles);
        if (this.usersPresent) {
            ((List)collection).add(this.users);
        }
        if (this.excludedUsersPresent) {
            ((List)collection).add(this.excludedUsers);
        }
        if (this.excludedRolesPresent) {
            ((List)collection).add(this.excludedRoles);
        }
        if (this.administratorRolesPresent) {
            ((List)collection).add(this.administratorRoles);
        }
        if (this.administratorUsersPresent) {
            ((List)collection).add(this.administratorUsers);
        }
        ((List)collection).add(this.title);
        ((List)collection).add(this.description);
        ((List)collection).add(this.timeout);
    }

    /**
     * Example: with users and excludedRoles put and no extra keys, the count is 0 from super, plus
     * 2 flags, plus 4, which gives 6.
     */
    public int size() {
        int count = super.size();
        if (this.usersPresent) {
            ++count;
        }
        if (this.excludedUsersPresent) {
            ++count;
        }
        if (this.excludedRolesPresent) {
            ++count;
        }
        if (this.administratorRolesPresent) {
            ++count;
        }
        if (this.administratorUsersPresent) {
            ++count;
        }
        // Adds the four always-present keys: userRoles, title, description and timeout.
        count += 4;
        return count;
    }

    public void clear() {
        // Clearing would have to remove the required keys, which remove refuses, so clear always
        // throws.
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The key is cast before the freeze check, so a non-BString key fails with
        // ClassCastException even on a frozen map.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    protected Object remove(String key, Object tempKey) {
        switch(key) {
            case "description":
                // Required keys cannot be removed; the same rule applies to title, timeout and
                // userRoles below.
                throw new UnsupportedOperationException();
            case "timeout":
                throw new UnsupportedOperationException();
            case "title":
                throw new UnsupportedOperationException();
            case "users":
                // The flag is cleared and the field nulled together, so a later get returns null
                // and enumeration and size skip the key; the return value is the old field value.
                this.usersPresent = false;
                Object removed = this.users;
                this.users = null;
                return removed;
            case "userRoles":
                throw new UnsupportedOperationException();
            case "excludedRoles":
                this.excludedRolesPresent = false;
                removed = this.excludedRoles;
                this.excludedRoles = null;
                return removed;
            case "excludedUsers":
                this.excludedUsersPresent = false;
                removed = this.excludedUsers;
                this.excludedUsers = null;
                return removed;
            case "administratorRoles":
                this.administratorRolesPresent = false;
                removed = this.administratorRoles;
                this.administratorRoles = null;
                return removed;
            case "administratorUsers":
                this.administratorUsersPresent = false;
                removed = this.administratorUsers;
                this.administratorUsers = null;
                return removed;
            default:
                return super.remove(tempKey);
        }
    }

    /**
     * The keys come from the same ordered set as the other enumerations, and the array is created
     * as BString[], so K must be BString for the cast to hold.
     */
    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet<>();
        this.getKeys(set);
        set.addAll(super.keySet());
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(LinkedHashSet set) {
        set.add(StringUtils.fromString("userRoles"));
        if (this.usersPresent) {
            set.add(StringUtils.fromString("users"));
        }
        if (this.excludedUsersPresent) {
            set.add(StringUtils.fromString("excludedUsers"));
        }
        if (this.excludedRolesPresent) {
            set.add(StringUtils.fromString("excludedRoles"));
        }
        if (this.administratorRolesPresent) {
            set.add(StringUtils.fromString("administratorRoles"));
        }
        if (this.administratorUsersPresent) {
            set.add(StringUtils.fromString("administratorUsers"));
        }
        set.add(StringUtils.fromString("title"));
        set.add(StringUtils.fromString("description"));
        set.add(StringUtils.fromString("timeout"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialEntries) {
        // Initial entries are handled wholly by the superclass; the override adds no behaviour.
        super.populateInitialValues(initialEntries);
    }

    /**
     * Both constructors leave every field null and every presence flag false until values are put.
     */
    public $ReviewTaskFields(TypedescValue type) {
        super(type);
    }

    public $ReviewTaskFields(Type type) {
        super(type);
    }

    /**
     * Field-backed storage for the nine named keys; a required key reads as null until it is first
     * put.
     */
    Object userRoles;
    Object users;
    Object excludedUsers;
    Object excludedRoles;
    Object administratorRoles;
    Object administratorUsers;
    Object title;
    Object description;
    Object timeout;
}
