package busca;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

/**
 * recordStore must be opened by the caller first. While it is null, the failures are caught, so
 * reads return null and writes return false.
 */
public final class RecordStoreManager {

    public RecordStore recordStore = null;
	public  String[] records=null;

    /**
     * Write Record to RMS.
     */
    public final boolean writeRecord(int id,String str) {
        // getBytes and new String both use the platform default encoding, so writes and reads must
        // agree on it.
        byte[] rec = str.getBytes();
        try {
				// setRecord only replaces an existing id. A missing id throws, which is reported
				// as false.
				recordStore.setRecord(id, rec,0, rec.length);
            return true;		
        } catch (Exception e) {
			System.err.println(e.toString());
			return false;
        }
    }
    /**
     * Read all of the records into the records array.
     */
    public final void loadRecords() {	
	try {
	 	// Without a comparator the enumeration order is unspecified, so records is not ordered by
	 	// id.
	 	records=new String[recordStore.getNumRecords()];
		if (recordStore.getNumRecords()>0) {
	  		RecordEnumeration re = recordStore.enumerateRecords(null, null, false);
	  		int index = 0;
	  		while (re.hasNextElement()) {
				records[index] = new String (re.nextRecord());
				index++;
	  		}
	  		re.destroy();
		}
	} catch (Exception e) {
       			System.err.println(e.toString());
    }
    }
    
 	/**
 	 * Returns the id yielded last, which need not be the highest, or -1 when the store is empty or
 	 * on error.
 	 */
 	public final int lastRecordId() {
		RecordEnumeration  re=null;
		int numid=-1;
		try {
	  		re = recordStore.enumerateRecords(null, null, false);
	  		while (re.hasNextElement()) {
   				numid = re.nextRecordId();
	 		} 
		} catch (Exception e) { }
		finally { if (re != null) re.destroy(); }
		return numid;
	}  
	
	  	public final int findRecordId(String str) {
	  		RecordEnumeration  re=null;
			int numid=-1;
	  		// Like lastRecordId but limited to records passing the prefix filter. The result is -1
	  		// when none match.
	  		PrefixRecordFilter pre = new PrefixRecordFilter(str);
			try {
	  			re = recordStore.enumerateRecords(pre, null, false);
	  			while (re.hasNextElement()) {
   					numid = re.nextRecordId();
	 			} 
			} catch (Exception e) { }
			finally { if (re != null) re.destroy(); }
			return numid;
	  	}

    /**
     * Delete a record with the given id.
     */
    public final void deleteRecord(int i) {
        try {
            recordStore.deleteRecord(i);
        } catch (Exception e) {
			System.err.println(e.toString());
        }
    }
    
    /**
     * Read a Record.
     * @return A string with the information or null if an error occurred.
     */
    public final String readRecord(int i) {
        String info = null;
        try {
            info = new String(recordStore.getRecord(i));
        } catch (Exception e) {
			System.err.println(e.toString());
        }
        return info;
    }

    /**
     * Returns the count kept in the record key + count, after adding one and writing it back
     * when increment is true.
     */
    public final int getUsage(String key, boolean increment) {
        int id = findRecordId(key);
        int count = Integer.parseInt(readRecord(id).substring(key.length()));
        if (increment) {
            count++;
            writeRecord(id, key + count);
        }
        return count;
    }

    /**
     * Whether a record of the flag exists. The boolean is not read.
     */
    public final boolean hasFlag(boolean check, String flag) {
        return findRecordId(flag) != -1;
    }

    /**
     * Sets the lookup counters to 0, adding their records where missing.
     */
    public final void prepareInstall() {
        String[] keys = {"acctotal_", "accagen_"};
        for (int i = 0; i < keys.length; i++) {
            int id = findRecordId(keys[i]);
            if (id != -1) {
                writeRecord(id, keys[i] + 0);
            } else {
                byte[] rec = (keys[i] + 0).getBytes();
                try {
                    recordStore.addRecord(rec, 0, rec.length);
                } catch (Exception e) {
                    System.err.println(e.toString());
                }
            }
        }
    }
	
}
