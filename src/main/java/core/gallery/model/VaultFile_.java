/*
 * Describes the VaultFile entity to ObjectBox in the same shape as VaultDirectory_: a shared
 * __INSTANCE, six Property constants, the id property, the names, entity id 1, the cursor factory
 * and an id getter, all handed out by the interface methods. VaultFileCursor takes its property
 * ids and id getter from here.
 */
package core.gallery.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class VaultFile_ implements EntityInfo<VaultFile> {

    /**
     * Declared first because the Property initializers below read it, and static fields initialize
     * in textual order.
     */
    public static final VaultFile_ __INSTANCE = new VaultFile_();
    public static final Property<VaultFile> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Model ids here are sparse (24, 36, 20, 21 and 37) and match those given to VaultFile in
     * MyObjectBox, while the positions run 0 to 5.
     */
    public static final Property<VaultFile> absolutePath = new Property<>(__INSTANCE, 1, 24, String.class, "absolutePath");
    public static final Property<VaultFile> source = new Property<>(__INSTANCE, 2, 36, String.class, "source");
    public static final Property<VaultFile> isSelect = new Property<>(__INSTANCE, 3, 20, boolean.class, "isSelect");
    public static final Property<VaultFile> vaultID = new Property<>(__INSTANCE, 4, 21, long.class, "vaultID");
    public static final Property<VaultFile> isTrash = new Property<>(__INSTANCE, 5, 37, boolean.class, "isTrash");
    public static final Property<VaultFile>[] __ALL_PROPERTIES = new Property[]{
            id,
            absolutePath,
            source,
            isSelect,
            vaultID,
            isTrash
    };
    public static final Property<VaultFile> __ID_PROPERTY = id;
    public final static Class<VaultFile> __ENTITY_CLASS = VaultFile.class;
    public final static CursorFactory<VaultFile> __CURSOR_FACTORY = new VaultFileCursor.Factory();
    /**
     * Package-private so VaultFileCursor can share this single getter.
     */
    final static VaultFileIdGetter __ID_GETTER = new VaultFileIdGetter();
    public final static String __DB_NAME = "VaultFile";
    public final static String __ENTITY_NAME = "VaultFile";
    /**
     * Equals the entity id 1 given to VaultFile in MyObjectBox.
     */
    public final static int __ENTITY_ID = 1;

    @Override
    public Property<VaultFile>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<VaultFile> getIdProperty() {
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
    public CursorFactory<VaultFile> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<VaultFile> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<VaultFile> getIdGetter() {
        return __ID_GETTER;
    }

    static final class VaultFileIdGetter implements IdGetter<VaultFile> {
        @Override
        public long getId(VaultFile object) {
            // Returns the id that the cursor writes back after each put.
            return object.getId();
        }
    }
}
