/*
 * Holds one ReviewTaskDefinition record value as Java fields instead of entries in the inherited
 * map: four fields always count as present, and six optional ones are tracked by boolean flags.
 * Every lookup, write and removal casts the key to BString and dispatches on its string name.
 * Declared names are served from the fields, and any other name falls through to MapValueImpl.
 * entrySet, values and getKeys each list the fields first, in one shared order that skips unset
 * optional fields, then append the inherited content, while size adds the same counts.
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
 * Runtime value class for the ReviewTaskDefinition record.
 */
@SuppressWarnings("unchecked")
public final class $ReviewTaskDefinition<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {


    /**
     * title, description, userRoles and timeout always count as present. The other six fields are
     * optional, and each is paired with a Present flag that records whether its key exists.
     */
    Object title;
    Object description;
    Object userRoles;
    Object timeout;
    Object maxRetries;
    /**
     * Presence is decided by the flag, not by a null check. A key set to a null value stays
     * present.
     */
    boolean maxRetriesPresent;
    /**
     * Each remaining optional field is followed by its own flag. putValue sets the pair together
     * and remove clears both, so the flag and the field change in step.
     */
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

    /**
     * The key is unwrapped once here and the string overload does the dispatch, so this path and
     * callers that already hold the name share one switch.
     */
    @Override
    public V get(Object key) {

        // Keys must be BString; any other key type throws ClassCastException.
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    /**
     * The original key is carried alongside the name only for the default branch, which needs it
     * to query the inherited map. For example, on a new instance get("users") returns null; after
     * putting users as null it still returns null, but containsKey now answers true.
     */
    public Object get(String fieldName, Object key) {

        switch (fieldName) {
            case "maxRetries":
                // An absent optional field reads as null, the same as one set to null. Only
                // containsKey tells the two apart.
                if (!this.maxRetriesPresent) {
                    return null;
                }
                return this.maxRetries;
            case "description":
                return this.description;
            case "timeout":
                return this.timeout;
            case "title":
                return this.title;
            case "users":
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
            // Any name outside the ten declared fields is looked up in the inherited map using the
            // original BString key.
            default:
                return super.get(key);
        }
    }

    /**
     * A key that is not a BString throws ClassCastException here, before any field is written.
     */
    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Setting an optional field marks it present even when the value is null. The flag stays set
     * until that key is removed. The old value is returned, and unknown names go to the inherited
     * map.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "maxRetries":
                Object maxRetriesOldValue = this.maxRetries;
                this.maxRetries = value;
                // For example, putting maxRetries as 3 on a new instance returns null, since the
                // field was never set, and raises size by one; putting it again returns 3 and
                // leaves size unchanged.
                maxRetriesPresent = true;
                return maxRetriesOldValue;
            case "description":
                // Writing an always-present field never changes size, because those four are
                // counted unconditionally.
                Object descriptionOldValue = this.description;
                this.description = value;
                return descriptionOldValue;
            case "timeout":
                Object timeoutOldValue = this.timeout;
                this.timeout = value;
                return timeoutOldValue;
            case "title":
                Object titleOldValue = this.title;
                this.title = value;
                return titleOldValue;
            case "users":
                Object usersOldValue = this.users;
                this.users = value;
                usersPresent = true;
                return usersOldValue;
            case "userRoles":
                Object userRolesOldValue = this.userRoles;
                this.userRoles = value;
                return userRolesOldValue;
            case "excludedRoles":
                Object excludedRolesOldValue = this.excludedRoles;
                this.excludedRoles = value;
                excludedRolesPresent = true;
                return excludedRolesOldValue;
            case "excludedUsers":
                Object excludedUsersOldValue = this.excludedUsers;
                this.excludedUsers = value;
                excludedUsersPresent = true;
                return excludedUsersOldValue;
            case "administratorRoles":
                Object administratorRolesOldValue = this.administratorRoles;
                this.administratorRoles = value;
                administratorRolesPresent = true;
                return administratorRolesOldValue;
            case "administratorUsers":
                Object administratorUsersOldValue = this.administratorUsers;
                this.administratorUsers = value;
                administratorUsersPresent = true;
                return administratorUsersOldValue;
            default:
                break;
        }
        // Only undeclared names reach this line, because every declared case returns above, so the
        // fields and the inherited map are written under different keys.
        return super.putValue(key, value);
    }

    /**
     * Fresh entry objects are built on each call, so changing an entry in the returned set does
     * not write back to the fields.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * Optional entries appear only while their flag is set. The ordering here must match values()
     * and getKeys() so the three views line up position by position.
     */
    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {

        // For example, with no optional field set the field part is userRoles, title, description,
        // timeout; setting maxRetries puts it ahead of userRoles.
        if (maxRetriesPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("maxRetries"), this.maxRetries));
        }
        // userRoles is emitted unconditionally in second position, which values() and getKeys()
        // repeat so indexes stay aligned.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("userRoles"), this.userRoles));
        if (usersPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("users"), this.users));
        }
        if (excludedUsersPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("excludedUsers"),
                                    this.excludedUsers));
        }
        if (excludedRolesPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("excludedRoles"),
                                    this.excludedRoles));
        }
        if (administratorRolesPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("administratorRoles"),
                                    this.administratorRoles));
        }
        if (administratorUsersPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("administratorUsers"),
                                    this.administratorUsers));
        }
        // The other three always-present fields close the field part, ahead of the inherited
        // entries.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("title"), this.title));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("description"), this.description));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("timeout"), this.timeout));
    }

    /**
     * A key of any other type throws ClassCastException during this cast.
     */
    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {

        // Optional fields answer from their flag. The four always-present fields answer true even
        // while null.
        switch (fieldName) {
            // For example, containsKey("maxRetries") is false on a new instance, true after
            // putting it even as null, and false again after removing it.
            case "maxRetries":
                return maxRetriesPresent;
            case "description":
                return true;
            case "timeout":
                return true;
            case "title":
                return true;
            case "users":
                return usersPresent;
            case "userRoles":
                return true;
            case "excludedRoles":
                return excludedRolesPresent;
            case "excludedUsers":
                return excludedUsersPresent;
            case "administratorRoles":
                return administratorRolesPresent;
            case "administratorUsers":
                return administratorUsersPresent;
        }
        // Undeclared names are answered by the inherited map.
        return super.containsKey(key);
    }

    /**
     * The result is a list, so equal values stay as separate elements, and the field part
     * contributes exactly the count that size() adds.
     */
    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values((Collection) values);
        values.addAll(super.values());
        return values;
    }

    /**
     * These conditional adds follow the same order as addEntry, so the nth value belongs to the
     * nth key.
     */
    private void values(Collection values) {
        if (maxRetriesPresent) {
            ((List) values).add(this.maxRetries);
        }
        ((List) values).add(this.userRoles);
        if (usersPresent) {
            ((List) values).add(this.users);
        }
        if (excludedUsersPresent) {
            ((List) values).add(this.excludedUsers);
        }
        if (excludedRolesPresent) {
            ((List) values).add(this.excludedRoles);
        }
        if (administratorRolesPresent) {
            ((List) values).add(this.administratorRoles);
        }
        if (administratorUsersPresent) {
            ((List) values).add(this.administratorUsers);
        }
        ((List) values).add(this.title);
        ((List) values).add(this.description);
        ((List) values).add(this.timeout);
    }

    @Override
    public int size() {
        // Each optional field adds one only while its flag is set. For example, with maxRetries
        // and users set and the inherited map empty, the size is 0 + 2 + 4 = 6.
        int size = super.size();
        // Each check uses the same flag that addEntry, values and getKeys test, keeping the count
        // consistent with those views.
        if (maxRetriesPresent) {
            size++;
        }
        if (usersPresent) {
            size++;
        }
        if (excludedUsersPresent) {
            size++;
        }
        if (excludedRolesPresent) {
            size++;
        }
        if (administratorRolesPresent) {
            size++;
        }
        if (administratorUsersPresent) {
            size++;
        }
        // The four always-present fields always count.
        size += 4;
        return size;
    }

    @Override
    public void clear() {
        // Clearing would remove the four fields that cannot be absent, so it is refused.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        // The cast happens before the freeze check, so a non-BString key throws ClassCastException
        // even on a frozen value.
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before any field is touched, so a frozen value keeps its flags.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            // Removing an optional field clears its flag, nulls the field and returns the old
            // value. Removing an always-present field throws.
            case "maxRetries":
                // Nulling the field as well as clearing the flag means a later put of maxRetries
                // returns null as its old value. For example, put 3, then remove returns 3, get
                // returns null and size drops by one.
                maxRetriesPresent = false;
                Object maxRetriesOldVal = this.maxRetries;
                this.maxRetries = null;
                return maxRetriesOldVal;
            // The always-present fields throw even after the freeze check has passed, so they
            // cannot be removed at any time.
            case "description":
                throw new UnsupportedOperationException();
            case "timeout":
                throw new UnsupportedOperationException();
            case "title":
                throw new UnsupportedOperationException();
            case "users":
                usersPresent = false;
                Object usersOldVal = this.users;
                this.users = null;
                return usersOldVal;
            case "userRoles":
                throw new UnsupportedOperationException();
            case "excludedRoles":
                excludedRolesPresent = false;
                Object excludedRolesOldVal = this.excludedRoles;
                this.excludedRoles = null;
                return excludedRolesOldVal;
            case "excludedUsers":
                excludedUsersPresent = false;
                Object excludedUsersOldVal = this.excludedUsers;
                this.excludedUsers = null;
                return excludedUsersOldVal;
            case "administratorRoles":
                administratorRolesPresent = false;
                Object administratorRolesOldVal = this.administratorRoles;
                this.administratorRoles = null;
                return administratorRolesOldVal;
            case "administratorUsers":
                administratorUsersPresent = false;
                Object administratorUsersOldVal = this.administratorUsers;
                this.administratorUsers = null;
                return administratorUsersOldVal;
        }
        // Only undeclared names reach the inherited remove.
        return super.remove(key);
    }

    /**
     * The array's runtime type is BString[], matching every key added here, since the field names
     * come from StringUtils.fromString and each key path casts to BString.
     */
    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet<K>();
        getKeys((LinkedHashSet) keys);
        keys.addAll(super.keySet());
        // Field names come first in the same order as entrySet, followed by the inherited keys.
        // Only set optional fields are listed.
        return (K[]) keys.toArray(new BString[keys.size()]);

    }

    /**
     * The conditional adds mirror addEntry and values exactly; changing the order in one place
     * without the others would misalign the three views.
     */
    private void getKeys(LinkedHashSet keys) {
        if (maxRetriesPresent) {
            keys.add(StringUtils.fromString("maxRetries"));
        }
        keys.add(StringUtils.fromString("userRoles"));
        if (usersPresent) {
            keys.add(StringUtils.fromString("users"));
        }
        if (excludedUsersPresent) {
            keys.add(StringUtils.fromString("excludedUsers"));
        }
        if (excludedRolesPresent) {
            keys.add(StringUtils.fromString("excludedRoles"));
        }
        if (administratorRolesPresent) {
            keys.add(StringUtils.fromString("administratorRoles"));
        }
        if (administratorUsersPresent) {
            keys.add(StringUtils.fromString("administratorUsers"));
        }
        keys.add(StringUtils.fromString("title"));
        keys.add(StringUtils.fromString("description"));
        keys.add(StringUtils.fromString("timeout"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * All fields start null and every flag starts false, so the optional keys are absent until a
     * put sets them.
     */
    public $ReviewTaskDefinition(TypedescValue type) {
        super(type);
    }

    public $ReviewTaskDefinition(Type type) {
        super(type);
    }
}
