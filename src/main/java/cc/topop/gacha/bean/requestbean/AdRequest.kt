/*
 * Carries device and channel identifiers and turns them into a key-value map of upload parameters.
 */
package cc.topop.gacha.bean.requestbean

data class AdRequest(val muid:String,
                     val channel:String,
                     val is_local:Boolean=false,
                     val anddroid_id:String,
                     val oaid:String){
    /**
     * Builds a new map on each call; two keys differ from the property names: is_local is sent as
     * local and anddroid_id as android_id.
     */
    fun getUploadParams() :HashMap<String,Any>{
        val hashMap= HashMap<String,Any>()
        hashMap.put("muid",muid)
        hashMap.put("channel",channel)
        hashMap.put("local",is_local)
        hashMap.put("android_id",anddroid_id)
        hashMap.put("oaid",oaid)
        return hashMap
    }
}
