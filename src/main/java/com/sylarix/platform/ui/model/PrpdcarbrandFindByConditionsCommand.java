/*
 * Queries car brand code records by a condition string without a compile-time link to their
 * facade. Each constructor records the arguments and their declared Java types in two parallel
 * arrays. executeCommand then loads BLPrpdcarbrandFacade by name through the myClassLoader field
 * inherited from BaseCommand, instantiates it and calls the findByConditions overload whose
 * parameter types match. The constructor used therefore decides which overload runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;

/**
 * <pre>
 * <b>根据自定义条件查询记录之命令类：车型品牌编码
 *    对应的业务逻辑类：BLPrpdcarbrandFacade</b>
 * </pre>
 */
//----------------------------------------------------------------------------------

public class PrpdcarbrandFindByConditionsCommand extends BaseCommand {
	
	private Class[] paramTypes;
	private Object[] params;


	//----------------------------------------------------------------------------------
	/**
	 * 根据自定义条件查询记录之命令类：车型品牌编码 构造方法
	 * >>>params
	 * @param conditions WHERE查询条件 
	 * <<<
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	public PrpdcarbrandFindByConditionsCommand(String conditions)throws Exception{
		
		// Each params slot must line up with the same slot in paramTypes, because getMethod and
		// invoke read the two arrays as a pair.
		params = new Object[1];
		params[0] = conditions;
		paramTypes = new Class[1];
		paramTypes[0] = String.class;

	}
	
	//----------------------------------------------------------------------------------
	/**
	 * 根据自定义条件查询记录之命令类：车型品牌编码分页方法
	 * >>>params
	 * @param conditions WHERE查询条件 
	 * @param pageNo 要显示的页数 (需要显示第几页)
     * @param rowsPerPage 每页的显示记录数
	 * <<<
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	public PrpdcarbrandFindByConditionsCommand(String conditions,int pageNo,int rowsPerPage)throws Exception{
		
		params = new Object[3];
		params[0] = conditions;
		// The page values are boxed as Integer while their declared types are int.class.
		// Method.invoke unwraps each Integer, so pageNo 2 and rowsPerPage 10 reach
		// findByConditions(String, int, int) as 2 and 10.
		params[1] = new Integer(pageNo);
		params[2] = new Integer(rowsPerPage);
		
		paramTypes = new Class[3];
		paramTypes[0] = String.class;
		paramTypes[1] = int.class;
		paramTypes[2] = int.class;
		
	}
	
	
		
	//----------------------------------------------------------------------------------
	/**
	 * 根据自定义条件查询记录之命令类：车型品牌编码执行方法，
	 * 通过类加载器反射调用业务逻辑类的findByConditions
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	public Object executeCommand() throws Exception{
		
		// The loader is installed as the current thread's context class loader before the class is
		// loaded, and it stays set on the thread after this method returns.
		Thread.currentThread().setContextClassLoader(myClassLoader);
		Class loaderClass = myClassLoader.loadClass("com.sylarix.platform.bl.facade.BLPrpdcarbrandFacade");
		System.out.println("loaderClass===" + loaderClass);
		System.out.println("paramTypes===" + paramTypes);
		   
		// newInstance requires an accessible no-argument constructor on the loaded class.
		Object object = loaderClass.newInstance();  
	
		// getMethod finds only public methods with exactly these parameter types. When none
		// matches, it throws NoSuchMethodException.
		Method method = loaderClass.getMethod("findByConditions", paramTypes);
		
		// An exception thrown inside findByConditions reaches the caller wrapped in
		// InvocationTargetException rather than as itself.
		return method.invoke(object, params);
		
	}
	
}
