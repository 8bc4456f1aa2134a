/*
 * Queries individual customer records by a conditions string, either every match or one page of
 * matches, through the individual customer facade. Each constructor stores a tag in type naming
 * the query to run, and executeCommand reads that tag to pick the matching private method.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerIdvFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcustomerIdvFindByConditionsCommand extends BaseCommand {
    /**
     * Tag set by the constructors; executeCommand accepts only the two literals they assign.
     */
    private String type;
    /**
     * int
     */
    private int rowsPerPage;

    /**
     * String
     */
    private String conditions;

    /**
     * int
     */
    private int pageNo;

    /**
     * PrpDcustomerIdvFindByConditionsCommand
     * @param conditions String
     * @throws Exception
     */
    public PrpDcustomerIdvFindByConditionsCommand(String conditions) throws
        Exception {
        // pageNo and rowsPerPage stay at their default 0 on this path but are never read, because
        // this tag selects the unpaged query.
        type = "executeCommandStringImpl";
        this.conditions = conditions;
    }

    private Object findByConditionsImpl() throws Exception {
        BLPrpDcustomerIdvFacade facade = new BLPrpDcustomerIdvFacade();
        return facade.findByConditions(conditions);
    }

    /**
     * PrpDcustomerIdvFindByConditionsCommand
     * @param conditions String
     * @param pageNo int
     * @param rowsPerPage int
     * @throws Exception
     */
    public PrpDcustomerIdvFindByConditionsCommand(String conditions, int pageNo,
                                                   int rowsPerPage) throws
        Exception {
        type = "executeCommandStringintintImpl";
        this.conditions = conditions;
        this.pageNo = pageNo;
        this.rowsPerPage = rowsPerPage;
    }

    private Object findByConditionsPagedImpl() throws Exception {
        BLPrpDcustomerIdvFacade facade = new BLPrpDcustomerIdvFacade();
        return facade.findByConditions(conditions, pageNo, rowsPerPage);
    }

    /**
     * executeCommand
     * @return Object
     * @throws Exception
     */
    public Object executeCommand() throws Exception {
        Object object = null;
      // Tags are compared as exact strings, so each literal here must match the one set in its
      // constructor; any mismatch falls through to the exception below.
      if (type.equals("executeCommandStringImpl")) {
          object = findByConditionsImpl();
      } else if (type.equals("executeCommandStringintintImpl")) {
          object = findByConditionsPagedImpl();
      } else {
        // The tag text itself becomes the exception message.
        throw new UnsupportedOperationException(type);
       }
        return object;
    }
}
