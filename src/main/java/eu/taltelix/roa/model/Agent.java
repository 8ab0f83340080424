/*
 * Maps the agent table to a persistent entity. It holds an identifier (value plus scheme), a name,
 * a lazily fetched address, an insertion time and a many-to-many list of procedures. Public
 * getters and setters go through intercepting helpers, so Ebean can load properties on demand and
 * track changes. The index-based field methods read and write properties by their position in
 * _ebean_props. Static helpers query through the shared finder, including newest-first paging.
 */
package eu.taltelix.roa.model;

import io.ebean.Finder;
import io.ebean.bean.BeanCollection;
import io.ebean.bean.EntityBean;
import io.ebean.common.BeanList;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name = "agent")
public class Agent extends RootEntity implements EntityBean {

  private String idValue;
  private String idSchemeID;
  private String name;
  /**
   * Fetched lazily, so the related Address is loaded only when it is first read.
   */
  @OneToOne(fetch = FetchType.LAZY)
  private Address address;
  // date of insertion. Used to determine the most recent
  private Date creationTime;
  @ManyToMany
  private List<Procedure> procedures;
  /**
   * Shared query entry point for agents keyed by a Long id; byId, all, maxPage and getPage all use
   * it.
   */
  public static Finder<Long, Agent> find = new Finder<>(Agent.class);

  public Agent() {}

  /**
   * Every value goes through the intercepting setters. creationTime is stamped with the current
   * time, which gives getPage its newest-first order.
   */
  public Agent(String idValue, String idSchemeID, String name, Address address) {
    setIdValue(idValue);
    setIdSchemeID(idSchemeID);
    setName(name);
    setAddress(address);
    setCreationTime(new Date());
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

  public String getName() {
    return _ebean_get_name();
  }

  public void setName(String name) {
    _ebean_set_name(name);
  }

  public Address getAddress() {
    return _ebean_get_address();
  }

  public void setAddress(Address address) {
    _ebean_set_address(address);
  }

  public Date getCreationTime() {
    return _ebean_get_creationTime();
  }

  public void setCreationTime(Date creationTime) {
    _ebean_set_creationTime(creationTime);
  }

  /**
   * Never returns null, because a missing list is replaced by an empty tracked BeanList on first
   * read.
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
    // Requires the exact same class, so an instance of a subclass never equals an Agent.
    if (o == null || getClass() != o.getClass()) return false;
    Agent agent = (Agent) o;
    // Reads through the intercepting getters, so unloaded properties may be loaded first. Address
    // is compared with its own equals. creationTime and procedures are ignored, so agents inserted
    // at different times but with the same four fields are equal.
    return Objects.equals(_ebean_get_idValue(), agent._ebean_get_idValue())
        && Objects.equals(_ebean_get_idSchemeID(), agent._ebean_get_idSchemeID())
        && Objects.equals(_ebean_get_name(), agent._ebean_get_name())
        && Objects.equals(_ebean_get_address(), agent._ebean_get_address());
  }

  // ID is excluded in the hash
  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares. Changing any of them after putting an
    // agent into a HashSet leaves it in the wrong bucket.
    return Objects.hash(_ebean_get_idValue(), _ebean_get_idSchemeID(), _ebean_get_name(), _ebean_get_address());
  }

  public static Agent byId(Long id) {
    return find.byId(id);
  }

  public static List<Agent> all() {
    return find.all();
  }

  /**
   * Counts all rows and rounds up: 21 agents at size 10 give ceil(2.1) = 3 pages, and 0 rows give
   * 0. With size 0 the division yields Infinity or NaN, which the int cast turns into
   * Integer.MAX_VALUE or 0.
   */
  public static int maxPage(int size) {
    return (int) Math.ceil(find.query().findCount() * 1.0 / size);
  }

  /**
   * Pages start at 0: page 2 with size 10 skips 20 rows and returns up to 10 agents, newest first.
   */
  public static List<Agent> getPage(int page, int size) {
    return find
        .query()
        .orderBy("creationTime desc")
        .setFirstRow(page * size)
        .setMaxRows(size)
        .findPagedList()
        .getList();
  }

  //~ Ebean generated methods for: Agent -------------------------

  private static String _EBEAN_MARKER = "eu.taltelix.roa.model.Agent";

  /**
   * Each position here is the index used by the switches and intercept calls below; for example,
   * name is index 3 everywhere.
   */
  public static String[] _ebean_props = {"id", "idValue", "idSchemeID", "name", "address", "creationTime", "procedures"};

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
    // No bounds check is made, so a pos outside 0 to 6 throws ArrayIndexOutOfBoundsException.
    return _ebean_props[pos];
  }

  /**
   * Reads the raw field at an index without any interception; index 0 goes through the id
   * accessor.
   */
  public Object _ebean_getField(int idx) {
    switch (idx) {
      case 0 :
        return this._ebean_getni_id();
      case 1 :
        return this.idValue;
      case 2 :
        return this.idSchemeID;
      case 3 :
        return this.name;
      case 4 :
        return this.address;
      case 5 :
        return this.creationTime;
      case 6 :
        return this.procedures;
    }
    throw new RuntimeException("Invalid index " + idx);
  }

  /**
   * Uses the same index mapping as _ebean_getField but reads through the intercepting getters.
   * Reading may therefore load a property, and index 6 may create an empty list.
   */
  public Object _ebean_getFieldIntercept(int idx) {
    switch (idx) {
      case 0 :
        return this._ebean_get_id();
      case 1 :
        return this._ebean_get_idValue();
      case 2 :
        return this._ebean_get_idSchemeID();
      case 3 :
        return this._ebean_get_name();
      case 4 :
        return this._ebean_get_address();
      case 5 :
        return this._ebean_get_creationTime();
      case 6 :
        return this._ebean_get_procedures();
    }
    throw new RuntimeException("Invalid index " + idx);
  }

  /**
   * Writes without change tracking and marks the property loaded. Each value is cast to the
   * property's type, so a value of the wrong type throws ClassCastException.
   */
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
        this._ebean_setni_name((String) v);
        break;
      case 4 :
        this._ebean_setni_address((Address) v);
        break;
      case 5 :
        this._ebean_setni_creationTime((Date) v);
        break;
      case 6 :
        this._ebean_setni_procedures((List<Procedure>) v);
        break;
      default :
        throw new RuntimeException("Invalid index " + idx);
    }
  }

  /**
   * Writes through the intercepting setters, so each change is recorded as if the public setter
   * had been called.
   */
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
        this._ebean_set_name((String) v);
        break;
      case 4 :
        this._ebean_set_address((Address) v);
        break;
      case 5 :
        this._ebean_set_creationTime((Date) v);
        break;
      case 6 :
        this._ebean_set_procedures((List<Procedure>) v);
        break;
      default :
        throw new RuntimeException("Invalid index " + idx);
    }
  }

  /**
   * preGetter receives the property index, so Ebean can load the value before the field is read.
   */
  protected String _ebean_get_idValue() {
    _ebean_intercept.preGetter(1);
    return this.idValue;
  }

  protected void _ebean_set_idValue(String v) {
    // The old value is read first and passed with the new one to preSetter for change detection;
    // that read may itself trigger a load.
    _ebean_intercept.preSetter(true, 1, _ebean_get_idValue(), v);
    this.idValue = v;
  }

  protected String _ebean_getni_idValue() {
    return this.idValue;
  }

  /**
   * Used while populating the bean: it stores the value and marks index 1 loaded without going
   * through preSetter.
   */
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

  protected String _ebean_get_name() {
    _ebean_intercept.preGetter(3);
    return this.name;
  }

  protected void _ebean_set_name(String v) {
    _ebean_intercept.preSetter(true, 3, _ebean_get_name(), v);
    this.name = v;
  }

  protected String _ebean_getni_name() {
    return this.name;
  }

  protected void _ebean_setni_name(String v) {
    this.name = v;
    _ebean_intercept.setLoadedProperty(3);
  }

  protected Address _ebean_get_address() {
    _ebean_intercept.preGetter(4);
    return this.address;
  }

  protected void _ebean_set_address(Address v) {
    _ebean_intercept.preSetter(true, 4, _ebean_get_address(), v);
    this.address = v;
  }

  protected Address _ebean_getni_address() {
    return this.address;
  }

  protected void _ebean_setni_address(Address v) {
    this.address = v;
    _ebean_intercept.setLoadedProperty(4);
  }

  protected Date _ebean_get_creationTime() {
    _ebean_intercept.preGetter(5);
    return this.creationTime;
  }

  protected void _ebean_set_creationTime(Date v) {
    _ebean_intercept.preSetter(true, 5, _ebean_get_creationTime(), v);
    this.creationTime = v;
  }

  protected Date _ebean_getni_creationTime() {
    return this.creationTime;
  }

  protected void _ebean_setni_creationTime(Date v) {
    this.creationTime = v;
    _ebean_intercept.setLoadedProperty(5);
  }

  protected void _ebean_set_procedures(List<Procedure> v) {
    // Unlike the scalar setters, this calls preSetterMany and passes false rather than true.
    _ebean_intercept.preSetterMany(false, 6, _ebean_get_procedures(), v);
    this.procedures = v;
  }

  protected List<Procedure> _ebean_get_procedures() {
    _ebean_intercept.preGetter(6);
    // A list created here is reported through initialisedMany and set to listen to all
    // modifications, so adds and removes on the returned list are tracked.
    if (this.procedures == null) {
      this.procedures = new BeanList();
      _ebean_intercept.initialisedMany(6);
      ((BeanCollection) this.procedures).setModifyListening(BeanCollection.ModifyListenMode.ALL);
    }
    return this.procedures;
  }

  protected List<Procedure> _ebean_getni_procedures() {
    return this.procedures;
  }

  protected void _ebean_setni_procedures(List<Procedure> v) {
    this.procedures = v;
    _ebean_intercept.setLoadedProperty(6);
  }

  /**
   * Agent is not embedded, so this always returns false, and _ebean_setEmbeddedLoaded does
   * nothing.
   */
  public boolean _ebean_isEmbeddedNewOrDirty() {
    return false;
  }

  /**
   * Returns a blank Agent from the no-argument constructor, which leaves creationTime unset.
   */
  public Object _ebean_newInstance() {
    return new Agent();
  }

  public void _ebean_setEmbeddedLoaded() {}
}
