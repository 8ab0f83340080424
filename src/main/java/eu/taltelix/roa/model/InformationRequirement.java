/*
 * Maps the information_requirement table to a persistent entity. It holds an identifier value and
 * scheme, a legal-mandate flag and a many-to-many list of procedures. Public accessors delegate to
 * intercepting helpers that let Ebean load properties on demand and track changes. The index-based
 * field methods address properties by their position in _ebean_props. Equality and hashing use the
 * three scalar fields, and toString renders the entity through JsonHelper.
 */
package eu.taltelix.roa.model;

import eu.taltelix.roa.util.JsonHelper;

import io.ebean.bean.BeanCollection;
import io.ebean.bean.EntityBean;
import io.ebean.common.BeanList;

import java.util.List;
import java.util.Objects;

import javax.persistence.Entity;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

@Entity
@Table(name = "information_requirement")
public class InformationRequirement extends RootEntity implements EntityBean {

  private String idValue;
  private String idSchemeID;
  /**
   * Primitive, so it defaults to false and can never be null.
   */
  private boolean legalMandate;
  @ManyToMany
  private List<Procedure> procedures;

  public InformationRequirement() {}

  /**
   * The first argument is stored as idValue. Each value goes through the intercepting setters.
   */
  public InformationRequirement(String procedureType, String idSchemeID, boolean legalMandate) {
    setIdValue(procedureType);
    setIdSchemeID(idSchemeID);
    setLegalMandate(legalMandate);
  }

  public String getIdValue() {
    return _ebean_get_idValue();
  }

  public void setIdValue(String idValue) {
    _ebean_set_idValue(idValue);
  }

  public String getIdSchemeID() {
    return _ebean_get_idSchemeID();
  }

  public void setIdSchemeID(String idSchemeID) {
    _ebean_set_idSchemeID(idSchemeID);
  }

  public boolean isLegalMandate() {
    return _ebean_get_legalMandate();
  }

  public void setLegalMandate(boolean legalMandate) {
    _ebean_set_legalMandate(legalMandate);
  }

  /**
   * Never null, because an empty tracked BeanList is created on first read.
   */
  public List<Procedure> getProcedures() {
    return _ebean_get_procedures();
  }

  public void setProcedures(List<Procedure> procedures) {
    _ebean_set_procedures(procedures);
  }

  // ID is excluded in the comparison
  @Override
  public boolean equals(Object o) {
    if (this == o) return true; // same ref
    if (o == null || getClass() != o.getClass()) return false;
    InformationRequirement ir = (InformationRequirement) o;
    // Compares the flag with == and the two strings null-safely. Procedures are ignored, so
    // requirements linked to different procedures can be equal.
    return _ebean_get_legalMandate() == ir._ebean_get_legalMandate()
        && Objects.equals(_ebean_get_idValue(), ir._ebean_get_idValue())
        && Objects.equals(_ebean_get_idSchemeID(), ir._ebean_get_idSchemeID());
  }

  // ID is excluded in the hash
  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares; the boolean is boxed before hashing.
    return Objects.hash(_ebean_get_idValue(), _ebean_get_idSchemeID(), _ebean_get_legalMandate());
  }

  @Override
  public String toString() {
    // Passes the whole entity to JsonHelper, so that helper decides which properties appear in the
    // text.
    return JsonHelper.toJson(this);
  }

  //~ Ebean generated methods for: InformationRequirement -------

  private static String _EBEAN_MARKER = "eu.taltelix.roa.model.InformationRequirement";

  /**
   * Here index 3 is legalMandate and index 4 is procedures; the switches and intercept calls below
   * rely on these positions.
   */
  public static String[] _ebean_props = {"id", "idValue", "idSchemeID", "legalMandate", "procedures"};

  @Override
  public String _ebean_getMarker() {
    return _EBEAN_MARKER;
  }

  @Override
  public String[] _ebean_getPropertyNames() {
    return _ebean_props;
  }

  @Override
  public String _ebean_getPropertyName(int pos) {
    return _ebean_props[pos];
  }

  public Object _ebean_getField(int idx) {
    switch (idx) {
      case 0 :
        return this._ebean_getni_id();
      case 1 :
        return this.idValue;
      case 2 :
        return this.idSchemeID;
      case 3 :
        // The primitive flag is autoboxed to Boolean to fit the Object return type.
        return this.legalMandate;
      case 4 :
        return this.procedures;
    }
    throw new RuntimeException("Invalid index " + idx);
  }

  public Object _ebean_getFieldIntercept(int idx) {
    switch (idx) {
      case 0 :
        return this._ebean_get_id();
      case 1 :
        return this._ebean_get_idValue();
      case 2 :
        return this._ebean_get_idSchemeID();
      case 3 :
        return this._ebean_get_legalMandate();
      case 4 :
        return this._ebean_get_procedures();
    }
    throw new RuntimeException("Invalid index " + idx);
  }

  public void _ebean_setField(int idx, Object v) {
    switch (idx) {
      case 0 :
        this._ebean_setni_id((Long) v);
        break;
      case 1 :
        this._ebean_setni_idValue((String) v);
        break;
      case 2 :
        this._ebean_setni_idSchemeID((String) v);
        break;
      case 3 :
        // A null value throws NullPointerException when unboxed, because the field is primitive.
        this._ebean_setni_legalMandate(((Boolean) v).booleanValue());
        break;
      case 4 :
        this._ebean_setni_procedures((List<Procedure>) v);
        break;
      default :
        throw new RuntimeException("Invalid index " + idx);
    }
  }

  public void _ebean_setFieldIntercept(int idx, Object v) {
    switch (idx) {
      case 0 :
        this._ebean_set_id((Long) v);
        break;
      case 1 :
        this._ebean_set_idValue((String) v);
        break;
      case 2 :
        this._ebean_set_idSchemeID((String) v);
        break;
      case 3 :
        this._ebean_set_legalMandate(((Boolean) v).booleanValue());
        break;
      case 4 :
        this._ebean_set_procedures((List<Procedure>) v);
        break;
      default :
        throw new RuntimeException("Invalid index " + idx);
    }
  }

  protected String _ebean_get_idValue() {
    _ebean_intercept.preGetter(1);
    return this.idValue;
  }

  protected void _ebean_set_idValue(String v) {
    _ebean_intercept.preSetter(true, 1, _ebean_get_idValue(), v);
    this.idValue = v;
  }

  protected String _ebean_getni_idValue() {
    return this.idValue;
  }

  protected void _ebean_setni_idValue(String v) {
    this.idValue = v;
    _ebean_intercept.setLoadedProperty(1);
  }

  protected String _ebean_get_idSchemeID() {
    _ebean_intercept.preGetter(2);
    return this.idSchemeID;
  }

  protected void _ebean_set_idSchemeID(String v) {
    _ebean_intercept.preSetter(true, 2, _ebean_get_idSchemeID(), v);
    this.idSchemeID = v;
  }

  protected String _ebean_getni_idSchemeID() {
    return this.idSchemeID;
  }

  protected void _ebean_setni_idSchemeID(String v) {
    this.idSchemeID = v;
    _ebean_intercept.setLoadedProperty(2);
  }

  protected boolean _ebean_get_legalMandate() {
    _ebean_intercept.preGetter(3);
    return this.legalMandate;
  }

  protected void _ebean_set_legalMandate(boolean v) {
    // The old flag is read through the intercepting getter before the write, so preSetter sees
    // both the old and new values.
    _ebean_intercept.preSetter(true, 3, _ebean_get_legalMandate(), v);
    this.legalMandate = v;
  }

  protected boolean _ebean_getni_legalMandate() {
    return this.legalMandate;
  }

  /**
   * Stores the flag while the bean is populated and marks index 3 loaded, bypassing change
   * tracking.
   */
  protected void _ebean_setni_legalMandate(boolean v) {
    this.legalMandate = v;
    _ebean_intercept.setLoadedProperty(3);
  }

  protected void _ebean_set_procedures(List<Procedure> v) {
    // Reading the current list first may create an empty BeanList, which then goes to
    // preSetterMany as the old value.
    _ebean_intercept.preSetterMany(false, 4, _ebean_get_procedures(), v);
    this.procedures = v;
  }

  protected List<Procedure> _ebean_get_procedures() {
    _ebean_intercept.preGetter(4);
    // A list created here is reported through initialisedMany(4) and listens to all modifications.
    if (this.procedures == null) {
      this.procedures = new BeanList();
      _ebean_intercept.initialisedMany(4);
      ((BeanCollection) this.procedures).setModifyListening(BeanCollection.ModifyListenMode.ALL);
    }
    return this.procedures;
  }

  protected List<Procedure> _ebean_getni_procedures() {
    return this.procedures;
  }

  protected void _ebean_setni_procedures(List<Procedure> v) {
    this.procedures = v;
    _ebean_intercept.setLoadedProperty(4);
  }

  /**
   * Not an embedded bean, so this always returns false.
   */
  public boolean _ebean_isEmbeddedNewOrDirty() {
    return false;
  }

  /**
   * Returns a blank instance from the no-argument constructor, with legalMandate false.
   */
  public Object _ebean_newInstance() {
    return new InformationRequirement();
  }

  public void _ebean_setEmbeddedLoaded() {}
}
