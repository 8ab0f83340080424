/*
 * Tests the Agent, Address, Procedure and InformationRequirement entities against the database:
 * reading back with relations, newest-first paging and page count, which fields Agent equality
 * uses, and the JSON from InformationRequirement.toString. Every test starts with no agents, and
 * AppTest shares the static helpers.
 */
package eu.taltelix.roa.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.ebean.Ebean;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class ModelTest {

  public static void deleteAgents() {
    // agent_procedure is emptied before agent, so no join row is left pointing at an agent that is
    // gone.
    Ebean.createSqlUpdate("delete from agent_procedure").execute();
    Ebean.createSqlUpdate("delete from agent").execute();
  }

  @BeforeEach
  void emptyAgents() {
    deleteAgents();
  }

  public static Agent agent(String name, long time) {
    Agent agent = new Agent("v-" + name, "scheme", name, null);
    // The creation time is set before saving, so the paging order follows the given milliseconds
    // and not the save order.
    agent.setCreationTime(new Date(time));
    Ebean.save(agent);
    return agent;
  }

  static List<String> names(List<Agent> agents) {
    return agents.stream().map(Agent::getName).collect(Collectors.toList());
  }

  @Test
  void agentIsReadBackWithAddressAndProcedures() {
    Address address = new Address();
    Procedure first = new Procedure();
    Procedure second = new Procedure();
    Ebean.saveAll(List.of(address, first, second));
    Agent agent = new Agent("42", "scheme", "Alice", address);
    agent.getProcedures().addAll(List.of(first, second));
    Ebean.save(agent);

    Agent read = Agent.byId(agent.getId());
    assertEquals("Alice", read.getName());
    assertEquals("42", read.getIdValue());
    assertEquals("scheme", read.getIdSchemeID());
    assertEquals(agent.getCreationTime().getTime(), read.getCreationTime().getTime());
    assertEquals(address.getId(), read.getAddress().getId());
    // Sorted so the test does not rely on the order the procedures are read back in; the expected
    // list assumes first got the lower id.
    assertEquals(List.of(first.getId(), second.getId()),
        read.getProcedures().stream().map(Procedure::getId).sorted().collect(Collectors.toList()));
    assertEquals(List.of("Alice"), names(Agent.all()));
    assertNull(Agent.byId(agent.getId() + 1000));
  }

  @Test
  void pagesAreNewestFirst() {
    // With no agents there are 0 pages; after three agents, size 2 gives 2 pages and size 3 gives
    // 1.
    assertEquals(0, Agent.maxPage(2));
    agent("old", 1000);
    agent("new", 3000);
    agent("mid", 2000);
    assertEquals(List.of("new", "mid"), names(Agent.getPage(0, 2)));
    assertEquals(List.of("old"), names(Agent.getPage(1, 2)));
    assertEquals(2, Agent.maxPage(2));
    assertEquals(1, Agent.maxPage(3));
  }

  @Test
  void equalityLeavesOutIdCreationTimeAndProcedures() {
    Address address = new Address();
    Agent saved = agent("Bob", 1000);
    saved.setAddress(address);
    Agent other = new Agent("v-Bob", "scheme", "Bob", address);
    other.getProcedures().add(new Procedure());
    // The two agents are equal although only other has a procedure and only saved has an id and a
    // creation time.
    assertEquals(saved, other);
    assertEquals(saved.hashCode(), other.hashCode());
    other.setName("Carol");
    assertNotEquals(saved, other);
  }

  @Test
  void informationRequirementIsReadBackAndPrintsItsJson() throws Exception {
    Procedure procedure = new Procedure();
    Ebean.save(procedure);
    InformationRequirement requirement = new InformationRequirement("type", "scheme", true);
    requirement.getProcedures().add(procedure);
    Ebean.save(requirement);

    InformationRequirement read = Ebean.find(InformationRequirement.class, requirement.getId());
    assertEquals(requirement, read);
    String expected = String.format(
        "{\"id\":%d,\"idValue\":\"type\",\"idSchemeID\":\"scheme\",\"legalMandate\":true,"
            + "\"procedures\":[{\"id\":%d}]}", requirement.getId(), procedure.getId());
    ObjectMapper mapper = new ObjectMapper();
    // Both sides are parsed into trees, so whitespace and key order in the toString output do not
    // matter.
    assertEquals(mapper.readTree(expected), mapper.readTree(read.toString()));
  }
}
