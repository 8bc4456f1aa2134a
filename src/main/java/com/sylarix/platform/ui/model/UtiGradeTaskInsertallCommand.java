/*
 * Inserts UtiGradeTask data through BLUtiGradeTaskFacade.insertall, from either one DTO or a
 * collection. Each constructor records a type tag and fills only its own field, and executeCommand
 * uses the tag to pick the matching insertall overload and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiGradeTaskFacade;
import com.sylarix.platform.dto.domain.UtiGradeTaskDto;
import com.sylarix.sysframework.web.model.BaseCommand;

import java.util.Collection;

public class UtiGradeTaskInsertallCommand extends BaseCommand{

	private String type;
	/**
	 * Raw Collection; the element type is not checked here, and the collection is passed to the
	 * facade as given.
	 */
	private Collection utiGradeTaskDtos;
	/**
	 * Left null under the collection constructor, just as utiGradeTaskDtos is left null under the
	 * single-DTO constructor.
	 */
	private UtiGradeTaskDto utiGradeTaskDto;

	public UtiGradeTaskInsertallCommand(UtiGradeTaskDto utiGradeTaskDto) throws Exception {
		this.type="executeCommandUtiGradeTaskDtoImpl";
		this.utiGradeTaskDto = utiGradeTaskDto;
	}

	private Object doInsertAll() throws Exception{
		BLUtiGradeTaskFacade facade = new BLUtiGradeTaskFacade();
		facade.insertall(this.utiGradeTaskDto);
		return null;
	}

	public UtiGradeTaskInsertallCommand(Collection utiGradeTaskDtoCollection) throws Exception {
		this.type="executeCommandCollectionImpl";
		this.utiGradeTaskDtos = utiGradeTaskDtoCollection;
	}

	private Object doInsertAllCollection() throws Exception{
		BLUtiGradeTaskFacade facade = new BLUtiGradeTaskFacade();
		facade.insertall(this.utiGradeTaskDtos);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		// The tag decides which field is read, so the other variant's null field is never passed
		// on; an unknown tag throws UnsupportedOperationException naming it.
		if(this.type.equals("executeCommandUtiGradeTaskDtoImpl")){
			object = doInsertAll();
		}else if(this.type.equals("executeCommandCollectionImpl")){
			object = doInsertAllCollection();
		}else
			throw new UnsupportedOperationException(this.type);
		return object;
	}

}
