/*
 * Describes the VaultDirectory entity to ObjectBox: a shared __INSTANCE, one Property per stored
 * field with its position and model id, the id property, the names, the entity id, the cursor
 * factory and an id getter. The interface methods return these constants. VaultDirectoryCursor
 * takes its property ids and its id getter from here.
 */
package core.gallery.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class VaultDirectory_ implements EntityInfo<VaultDirectory> {

    /**
     * This must stay above the properties, because static fields initialize top to bottom and a
     * later position would hand each Property a null entity.
     */
    public static final VaultDirectory_ __INSTANCE = new VaultDirectory_();
    /**
     * The arguments are the entity, the position in __ALL_PROPERTIES (0 to 7), the model id used
     * in MyObjectBox, the Java type and the name. The extra true and name go only on this
     * property, which is also __ID_PROPERTY.
     */
    public static final Property<VaultDirectory> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<VaultDirectory> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");
    public static final Property<VaultDirectory> numberFile = new Property<>(__INSTANCE, 2, 3, int.class, "numberFile");
    public static final Property<VaultDirectory> isSelect = new Property<>(__INSTANCE, 3, 4, boolean.class, "isSelect");
    /**
     * The model id skips from 4 to 6 here, matching the gap in MyObjectBox.
     */
    public static final Property<VaultDirectory> size = new Property<>(__INSTANCE, 4, 6, long.class, "size");
    public static final Property<VaultDirectory> lastModified = new Property<>(__INSTANCE, 5, 7, long.class, "lastModified");
    public static final Property<VaultDirectory> lastModifiedName = new Property<>(__INSTANCE, 6, 8, String.class, "lastModifiedName");
    public static final Property<VaultDirectory> sizeName = new Property<>(__INSTANCE, 7, 9, String.class, "sizeName");
    /**
     * Listed in the same order as the position numbers 0 to 7.
     */
    public static final Property<VaultDirectory>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            numberFile,
            isSelect,
            size,
            lastModified,
            lastModifiedName,
            sizeName
    };
    public static final Property<VaultDirectory> __ID_PROPERTY = id;
    public final static Class<VaultDirectory> __ENTITY_CLASS = VaultDirectory.class;
    public final static CursorFactory<VaultDirectory> __CURSOR_FACTORY = new VaultDirectoryCursor.Factory();
    /**
     * Package-private so VaultDirectoryCursor can share this single getter.
     */
    final static VaultDirectoryIdGetter __ID_GETTER = new VaultDirectoryIdGetter();
    public final static String __DB_NAME = "VaultDirectory";
    public final static String __ENTITY_NAME = "VaultDirectory";
    /**
     * Equals the entity id 4 given to VaultDirectory in MyObjectBox.
     */
    public final static int __ENTITY_ID = 4;

    @Override
    public Property<VaultDirectory>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<VaultDirectory> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public CursorFactory<VaultDirectory> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<VaultDirectory> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<VaultDirectory> getIdGetter() {
        return __ID_GETTER;
    }

    static final class VaultDirectoryIdGetter implements IdGetter<VaultDirectory> {
        @Override
        public long getId(VaultDirectory object) {
            // The cursor's getId goes through this call.
            return object.getId();
        }
    }
}
