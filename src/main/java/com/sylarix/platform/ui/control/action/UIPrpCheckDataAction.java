/*
 * Returns a new, empty PrpCheckDataResultDto from generateDto without reading the request, while
 * prepareQuery and query have empty bodies and leave the request and response untouched.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpCheckDataResultDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class UIPrpCheckDataAction {
	
	
	public PrpCheckDataResultDto generateDto(HttpServletRequest request) throws Exception {


		PrpCheckDataResultDto prpCheckDataResultDto=new PrpCheckDataResultDto();
		
		return prpCheckDataResultDto;

	}
	
	
	public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {

	}


	public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {

	}


	

	
}
