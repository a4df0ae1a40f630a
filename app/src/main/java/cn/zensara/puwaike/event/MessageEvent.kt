/*
 * Wraps one mutable Int message that is set when the object is constructed.
 */
package cn.zensara.puwaike.event

class MessageEvent{
    var message: Int
    constructor(message: Int){
        this.message = message
    }
}
