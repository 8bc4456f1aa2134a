/*
 * Hands out integer keys per key code from number blocks reserved through DBUtiMaxKeyNo. One
 * KeyInfo per lower-cased key code is cached in a static synchronized map for the class's
 * lifetime. Each KeyInfo serves its block in order and goes back to the database only when the
 * block is used up. With POOL_SIZE 1, every key costs one database call. Callers receive the
 * served number plus 10000.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiMaxKeyNoDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiMaxKeyNo;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BLUtiMaxKeyNoAction extends BLUtiMaxKeyNoActionBase {
	private static Logger logger = Logger.getLogger(BLUtiMaxKeyNoAction.class);

	public BLUtiMaxKeyNoAction() {
		super();
	}
	
	//begin 在此处添加自定义代码
	/**
	 *otherModify添加方法
	 */
	public void convertDto(DBManager dbManager, UtiMaxKeyNoDto utiMaxKeyNoDto,
			String mode) //add, modify
			throws Exception {

	}
	
	/**
	 * Shared by all instances. Keys are lower-cased first, so "PolicyNo" and "policyno" share one
	 * sequence.
	 */
	private static Map kengens = Collections.synchronizedMap(new HashMap(10));
    /**
     * The block size reserved per database call; with 1, keyMin equals keyMax and each block holds
     * one number.
     */
    private static final int POOL_SIZE = 1;
    
    /**
     * 从KeyGen对象中取得下一个最大主键编号
     * @param dbManager
     * @param keyCode
     * @return 下一个主键编号（在序号基础上偏移10000）
     * @throws Exception
     */
    public int getNextKey(DBManager dbManager, String keyCode) throws Exception 
    {
        int value = 1;
        KeyInfo keyInfo = getInstance(dbManager,keyCode);
        value = keyInfo.getNextKey(dbManager);
        // A served value of 5 is returned as 10005.
        value = value + 10000;
        return value;
    }
    
    /**
     * 取到对应keycode的KeyInfo对象
     * @param dbManager
     * @param keyCode
     * @return
     * @throws Exception
     */
    private static synchronized KeyInfo getInstance(DBManager dbManager, String keyCode) throws Exception 
    {
    	// The method is static synchronized, so two threads cannot create two KeyInfo objects for
    	// one code. The first caller's DBManager performs the initial read, and a null keyCode
    	// throws.
    	KeyInfo keyinfo;
    	keyCode = keyCode.toLowerCase();
        if (kengens.containsKey(keyCode)) 
        {
            keyinfo = (KeyInfo) kengens.get(keyCode);
        } 
        else 
        {
            // The constructor reads its first block at once, so a database failure throws before
            // anything is cached and the next call retries.
            keyinfo = new KeyInfo(dbManager,POOL_SIZE,keyCode);
            kengens.put(keyCode, keyinfo);
        }
        return keyinfo;
    }

    /**
     * 每一个KeyCode都有一个KeyInfo类的信息，此信息包括keyCode的定义和当前具体最大主键值
     */
    static class KeyInfo 
    {
        /**
         * keyMin and keyMax bound the reserved block, and nextKey is the next number to serve from
         * it.
         */
        private int keyMax;
        private int keyMin;
        private int nextKey;
        private int poolSize;
        private String keyCode;
        /**
         * Logs under the outer class's name.
         */
        private static Logger logger = Logger.getLogger(BLUtiMaxKeyNoAction.class);

        public KeyInfo(DBManager dbManager,int poolSize, String keyCode) throws Exception
        {
            this.poolSize = poolSize;
            this.keyCode = keyCode;
            retrieveFromDB(dbManager);
        }

        public int getKeyMax() {
            return keyMax;
        }

        public int getKeyMin() {
            return keyMin;
        }

        /**
         * Synchronized on the KeyInfo, so threads sharing a key code never receive the same number
         * from one block.
         */
        public synchronized int getNextKey(DBManager dbManager) throws Exception 
        {
            // Refills once the block is spent. With pool size 1 and a database value of 7, the
            // call serves 7 and leaves nextKey at 8. The next call sees 8 > 7 and refills.
            if (nextKey > keyMax) 
            {
                retrieveFromDB(dbManager);
            }
            return nextKey++;
        }

        private synchronized void retrieveFromDB(DBManager dbManager) throws Exception 
        {
            DBUtiMaxKeyNo dbUtiMaxKeyNo = new DBUtiMaxKeyNo(dbManager);
            // The returned value is treated as the highest number of a freshly reserved block of
            // poolSize. For example, poolSize 20 and a value of 140 give keyMin 140 - 20 + 1 =
            // 121, so 121 through 140 are served.
            int keyFromDB = dbUtiMaxKeyNo.getNextKey(keyCode, poolSize);
            logger.debug("retrieveFromDB! keyCode = " + keyCode + " ,keyValue=" + keyFromDB);
            /**
             * 更新最大最小key值范围
             */
            keyMax = keyFromDB;
            keyMin = keyFromDB - poolSize + 1;
            nextKey = keyMin;
        }
    }
    //end 在此处添加自定义代码
}
