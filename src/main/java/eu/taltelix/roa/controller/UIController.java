/*
 * Renders the start page and the paged agent list with Handlebars templates, taking the page size
 * from RoaConfig. roaList fetches one page and the page count from Agent, and adds previous and
 * next links only when that page exists.
 */
package eu.taltelix.roa.controller;

import eu.taltelix.roa.model.Agent;

import io.jooby.Context;
import io.jooby.ModelAndView;

/**
 * The HTML pages. UIController$Module routes them and UIController_Factory builds the controller.
 */
public class UIController {

  private final RoaConfig roaConfig;

  public UIController(RoaConfig roaConfig) {
    this.roaConfig = roaConfig;
  }

  public ModelAndView root(Context ctx) {
    return new ModelAndView("index.hbs");
  }

  /**
   * One page of agents, newest first. The query parameter page is zero-based and 0 when absent; a
   * page that is not a number makes Jooby answer 400.
   */
  public ModelAndView roaList(Context ctx) {
    int page = ctx.query("page").intValue(0);
    int size = roaConfig.getPageSize();
    ModelAndView view = new ModelAndView("roaList.hbs").put("agents", Agent.getPage(page, size));
    if (page > 0) {
      view.put("previous", "/roaList?page=" + (page - 1));
    }
    // maxPage is the number of pages: with 3 agents and size 2 it is 2, so page 0 gets a next link
    // and page 1 does not.
    if (page + 1 < Agent.maxPage(size)) {
      view.put("next", "/roaList?page=" + (page + 1));
    }
    return view;
  }
}
