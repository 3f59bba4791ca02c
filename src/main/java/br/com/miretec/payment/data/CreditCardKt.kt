package br.com.miretec.payment.data
