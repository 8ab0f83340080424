/*
 * Gives each entity a Long id and its own EntityBeanIntercept, and maps id to property index 0.
 * The intercepting getter and setter report every read and write to the interceptor. The ni
 * variants touch the field directly, and the ni setter then marks the property as loaded. The
 * index-based members pass each call to one pair or the other and throw on any index but 0.
 */
package eu.taltelix.roa.model;

import io.ebean.bean.EntityBean;
import io.ebean.bean.EntityBeanIntercept;

import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * Holds the id of every entity and the interceptor that the Ebean members of the entities call.
 * Its Ebean members cover an entity whose only property is id; entities with more override them.
 */
@MappedSuperclass
public abstract class RootEntity implements EntityBean {

  @Id
  private Long id;

  /**
   * Reads through the interceptor, so preGetter is told of the read before the value is returned.
   */
  public Long getId() {
    return _ebean_get_id();
  }

  //~ Ebean generated methods for: RootEntity --------------------

  public static String[] _ebean_props = {"id"};

  protected transient EntityBeanIntercept _ebean_intercept = new EntityBeanIntercept(this);

  @Override
  public String[] _ebean_getPropertyNames() {
    return _ebean_props;
  }

  @Override
  public String _ebean_getPropertyName(int pos) {
    return _ebean_props[pos];
  }

  @Override
  public EntityBeanIntercept _ebean_getIntercept() {
    return _ebean_intercept;
  }

  @Override
  public EntityBeanIntercept _ebean_intercept() {
    // The field is transient, so a deserialized bean gets a new interceptor here.
    if (_ebean_intercept == null) {
      _ebean_intercept = new EntityBeanIntercept(this);
    }
    return _ebean_intercept;
  }

  public Object _ebean_getField(int idx) {
    if (idx == 0) return this._ebean_getni_id();
    throw new RuntimeException("Invalid index " + idx);
  }

  public Object _ebean_getFieldIntercept(int idx) {
    if (idx == 0) return this._ebean_get_id();
    throw new RuntimeException("Invalid index " + idx);
  }

  public void _ebean_setField(int idx, Object v) {
    if (idx != 0) throw new RuntimeException("Invalid index " + idx);
    this._ebean_setni_id((Long) v);
  }

  public void _ebean_setFieldIntercept(int idx, Object v) {
    if (idx != 0) throw new RuntimeException("Invalid index " + idx);
    this._ebean_set_id((Long) v);
  }

  protected Long _ebean_get_id() {
    _ebean_intercept.preGetter(0);
    return this.id;
  }

  protected void _ebean_set_id(Long v) {
    // The old value is read through the intercepting getter before the field changes, so preSetter
    // receives both the old and the new id.
    _ebean_intercept.preSetter(true, 0, _ebean_get_id(), v);
    this.id = v;
  }

  protected Long _ebean_getni_id() {
    return this.id;
  }

  protected void _ebean_setni_id(Long v) {
    this.id = v;
    _ebean_intercept.setLoadedProperty(0);
  }

  public boolean _ebean_isEmbeddedNewOrDirty() {
    return false;
  }

  public void _ebean_setEmbeddedLoaded() {}
}
